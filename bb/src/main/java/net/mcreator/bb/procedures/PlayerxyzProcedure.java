package net.mcreator.bb.procedures;

import net.mcreator.bb.BbMod;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class PlayerxyzProcedure {
	/**
	 * Does nothing if either entity is null.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// After 90 ticks, moves entity to where sourceentity is at that moment, not where it was
		// when queued.
		BbMod.queueServerWork(90, () -> {
			Entity _ent = entity;
			_ent.teleportTo(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
			// Server players also need the connection teleport to resync their client position.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), _ent.getYRot(), _ent.getXRot());
			Entity _entity = entity;
			// Random yaw from 0 to 360; the old-rotation fields are matched to it so there is no
			// interpolated spin.
			_entity.setYRot(Mth.nextInt(RandomSource.create(), 0, 360));
			_entity.setXRot(0);
			_entity.setYBodyRot(_entity.getYRot());
			_entity.setYHeadRot(_entity.getYRot());
			_entity.yRotO = _entity.getYRot();
			_entity.xRotO = _entity.getXRot();
			if (_entity instanceof LivingEntity _entity2) {
				_entity2.yBodyRotO = _entity2.getYRot();
				_entity2.yHeadRotO = _entity2.getYRot();
			}
		});
	}
}
