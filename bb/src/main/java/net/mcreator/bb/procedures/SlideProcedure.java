/*
 * Returns true only for a DragonEntity whose attack type value is 2; any other entity counts as
 * type 0 and gives false.
 */
package net.mcreator.bb.procedures;

import net.mcreator.bb.entity.DragonEntity;
import net.minecraft.world.entity.Entity;

public class SlideProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null) {
            return false;
        }
        return (entity instanceof DragonEntity _datEntI ? _datEntI.getEntityData().get(DragonEntity.DATA_attacktype) : 0) == 2;
    }
}
