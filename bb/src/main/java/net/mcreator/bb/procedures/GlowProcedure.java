/*
 * Returns true only for a DragonEntity whose synced DATA_SHOULSGLOW value is Boolean true; null or
 * other entities give false.
 */
package net.mcreator.bb.procedures;

import net.mcreator.bb.entity.DragonEntity;
import net.minecraft.world.entity.Entity;

public class GlowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof DragonEntity _datEntL0 && _datEntL0.getEntityData().get(DragonEntity.DATA_SHOULSGLOW) instanceof Boolean _boolCheck0 && _boolCheck0));
	}
}
