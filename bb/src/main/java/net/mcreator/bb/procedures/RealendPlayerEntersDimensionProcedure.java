/*
 * Places an entering entity at (0, 69, 0) with slow falling and updates the shared world flags for
 * the custom end. The structure is spawned only while hasenteredcustomend is false, and that flag
 * is set true 50 ticks later. Boss music is started only on entries where the flag is already true
 * at the check and the dragon is alive.
 */
package net.mcreator.bb.procedures;

import net.mcreator.bb.BbMod;
import net.mcreator.bb.network.BbModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class RealendPlayerEntersDimensionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (BbModVariables.MapVariables.get(world).hasenteredcustomend == false) {
			SpawnstructureProcedure.execute(world);
		}
		// Both the entity and a server player's connection are moved, so the client is placed at
		// the same spot.
		entity.teleportTo(0, 69, 0);
		if (entity instanceof ServerPlayer _serverPlayer)
			_serverPlayer.connection.teleport(0, 69, 0, entity.getYRot(), entity.getXRot());
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 400, 1));
		if (BbModVariables.MapVariables.get(world).hasenteredcustomend == false) {
			BbMod.queueServerWork(50, () -> {
				BbModVariables.MapVariables.get(world).hasenteredcustomend = true;
				BbModVariables.MapVariables.get(world).syncData(world);
			});
		}
		// The flag is read again here, after the delayed set above was only queued.
		if (BbModVariables.MapVariables.get(world).hasenteredcustomend == true) {
			BbMod.queueServerWork(20, () -> {
				// Checked when the task runs, so a dragon that dies within those 20 ticks stops
				// the music from starting.
				if (BbModVariables.MapVariables.get(world).dragondead == false) {
					BossmusicProcedure.execute(world, entity);
					BbModVariables.MapVariables.get(world).hasenteredagain = true;
					BbModVariables.MapVariables.get(world).syncData(world);
				}
			});
		}
		// Set on every entry, whatever the other flags hold.
		BbModVariables.MapVariables.get(world).shouldresetdragonstats = true;
		BbModVariables.MapVariables.get(world).syncData(world);
	}
}
