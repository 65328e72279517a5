/*
 * Schedules, 90 ticks ahead, a move of the target entity to the source entity's position with a
 * random facing. The positions are read when the task runs, not when it is queued, so the source
 * may have moved by then. Both the current and previous rotation fields are set so the new facing
 * is applied without turning from the old angle.
 */
package net.mcreator.bb.procedures;

import net.mcreator.bb.BbMod;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class PlayerxyzProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// A missing target or source means nothing is queued.
		if (entity == null || sourceentity == null)
			return;
		BbMod.queueServerWork(90, () -> {
			entity.teleportTo(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), entity.getYRot(), entity.getXRot());
			// Random yaw from 0 to 360 inclusive, with pitch levelled to 0.
			entity.setYRot(Mth.nextInt(RandomSource.create(), 0, 360));
			entity.setXRot(0);
			entity.setYBodyRot(entity.getYRot());
			entity.setYHeadRot(entity.getYRot());
			entity.yRotO = entity.getYRot();
			entity.xRotO = entity.getXRot();
			if (entity instanceof LivingEntity _entity) {
				_entity.yBodyRotO = _entity.getYRot();
				_entity.yHeadRotO = _entity.getYRot();
			}
		});
	}
}
