// Stand-in for Minecraft's EndCrystal: any damage destroys it (no explosion).
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EndCrystal extends Entity {
	public EndCrystal(EntityType<? extends EndCrystal> type, Level level) {
		super(type, level);
	}

	public EndCrystal(Level level, double x, double y, double z) {
		this(EntityType.END_CRYSTAL, level);
		setPos(x, y, z);
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (isRemoved() || level().isClientSide())
			return false;
		// Removes without exploding; Minecraft's crystal explodes when hurt.
		discard();
		return true;
	}
}
