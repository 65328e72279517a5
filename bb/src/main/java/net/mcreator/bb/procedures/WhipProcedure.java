/*
 * Returns true only for a DragonEntity whose synced tail-whip flag is set; null gives false.
 */
package net.mcreator.bb.procedures;

import net.mcreator.bb.entity.DragonEntity;
import net.minecraft.world.entity.Entity;

public class WhipProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof DragonEntity _datEntL0 && _datEntL0.getEntityData().get(DragonEntity.DATA_tailwhip);
	}
}
