/*
 * Defines a harmful instantaneous mob effect whose colour argument is the packed int -26113.
 */
package net.mcreator.bb.potion;

import net.minecraft.world.effect.InstantenousMobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DragonsCurseMobEffect extends InstantenousMobEffect {
	public DragonsCurseMobEffect() {
		super(MobEffectCategory.HARMFUL, -26113);
	}
}
