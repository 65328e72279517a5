/*
 * Returns true only for a DragonEntity whose spawning flag is set; null or any other entity gives
 * false.
 */
package net.mcreator.bb.procedures;

import net.mcreator.bb.entity.DragonEntity;
import net.minecraft.world.entity.Entity;

public class SpawnProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null) {
            return false;
        }
        return entity instanceof DragonEntity _datEntB && _datEntB.getEntityData().get(DragonEntity.DATA_spawning);
    }
}
