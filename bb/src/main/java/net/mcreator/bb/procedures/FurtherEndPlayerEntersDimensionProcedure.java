/*
 * Moves an entity entering the dimension to a spot chosen by the dragon-kill counter. One queued
 * tick later it builds a gateway template just below that entity and gives it slow falling. The
 * destination scales with killedamount at 1000 blocks per step on both x and z, keeping the entry
 * height y.
 */
package net.mcreator.bb.procedures;

import net.mcreator.bb.BbMod;
import net.mcreator.bb.network.BbModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class FurtherEndPlayerEntersDimensionProcedure {
	public static void execute(LevelAccessor world, double y, Entity entity) {
		if (entity == null)
			return;
		// Example: killedamount 3 sends the entity to (3000, y, 3000), and 0 lands it at x = z =
		// 0; a server player also gets a connection teleport so its client position and rotation
		// match.
		entity.teleportTo(BbModVariables.MapVariables.get(world).killedamount * 1000, y,
				BbModVariables.MapVariables.get(world).killedamount * 1000);
		if (entity instanceof ServerPlayer _serverPlayer)
			_serverPlayer.connection.teleport(BbModVariables.MapVariables.get(world).killedamount * 1000, y,
					BbModVariables.MapVariables.get(world).killedamount * 1000, entity.getYRot(), entity.getXRot());
		// The queued work reads the entity's position when it runs, so the template corner sits at
		// that position minus (3, 5, 2); slow falling lasts 2800 ticks at amplifier 4.
		BbMod.queueServerWork(1, () -> {
			if (world instanceof ServerLevel _level) {
				StructureTemplate _tpl = _level.getStructureManager()
						.getOrCreate(ResourceLocation.fromNamespaceAndPath("bb", "endgateway"));
				if (_tpl != null)
					_tpl.placeInWorld(_level, BlockPos.containing(entity.getX() - 3, entity.getY() - 5, entity.getZ() - 2),
							BlockPos.containing(entity.getX() - 3, entity.getY() - 5, entity.getZ() - 2),
							new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
							_level.random, 3);
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 2800, 4));
		});
	}
}
