/*
 * True when a DragonEntity's synced DATA_attacktype equals 4; other entities read as 0 and give
 * false.
 */
package net.mcreator.bb.procedures;

import net.mcreator.bb.entity.DragonEntity;
import net.minecraft.world.entity.Entity;

public class GodzillabreathProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof DragonEntity _datEntInt ? _datEntInt.getEntityData().get(DragonEntity.DATA_attacktype) : 0) == 4);
	}
}
