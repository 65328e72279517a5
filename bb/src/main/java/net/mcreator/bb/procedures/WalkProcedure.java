/*
 * Returns false for null or for a DragonEntity whose synced walk flag is set, and true for every
 * other entity.
 */
package net.mcreator.bb.procedures;

import net.mcreator.bb.entity.DragonEntity;
import net.minecraft.world.entity.Entity;

public class WalkProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity instanceof DragonEntity DakkaronPrototypeEntity && DakkaronPrototypeEntity.getEntityData().get(DragonEntity.DATA_walk));
	}
}
