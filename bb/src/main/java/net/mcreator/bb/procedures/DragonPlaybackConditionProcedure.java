/*
 * Reports true only for a DragonEntity whose synced isattacking flag is not true while walk and
 * allowanimation are both true; any other entity, or null, gives false.
 */
package net.mcreator.bb.procedures;

import net.mcreator.bb.entity.DragonEntity;
import net.minecraft.world.entity.Entity;

public class DragonPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((!(entity instanceof DragonEntity _datEntL0 && _datEntL0.getEntityData().get(DragonEntity.DATA_isattacking) instanceof Boolean _boolCheck0
						&& _boolCheck0))
				&& (entity instanceof DragonEntity _datEntL1 && _datEntL1.getEntityData().get(DragonEntity.DATA_walk) instanceof Boolean _boolCheckL1
						&& _boolCheckL1)
				&& (entity instanceof DragonEntity _datEntL2 && _datEntL2.getEntityData().get(DragonEntity.DATA_allowanimation) instanceof Boolean _boolCheckL2
						&& _boolCheckL2));
	}
}
