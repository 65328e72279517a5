/*
 * Handles the custom dragon's death. It records the kill in the shared map variables, stops the
 * boss music, places the lit portal template and removes the dragon. It also bursts particles,
 * rewards and knocks back the killer and grants the vanilla dragon-kill advancement. It then
 * queues twelve delayed tasks, each guarded by a different killedamount value. Each task places a
 * gateway template at a fixed spot around the strx column at y = 90 and raises that counter, up to
 * 12.
 */
package net.mcreator.bb.procedures;

import net.mcreator.bb.BbMod;
import net.mcreator.bb.init.BbModParticleTypes;
import net.mcreator.bb.network.BbModVariables;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class DragonEntityDiesProcedure {
	/**
	 * Called with the dead dragon as entity and the killer as sourceentity; x, y, z are used only
	 * as the particle origin, while the stopsound command source takes the dragon's own
	 * coordinates.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// A death with no source entity returns before anything else runs, so dragondead stays
		// unset and no portal or gateway appears.
		if (entity == null || sourceentity == null)
			return;
		// Marks the dragon dead in the map-wide variables and syncs them; MapVariables.get is
		// called afresh for every field read or write in this method.
		BbModVariables.MapVariables.get(world).dragondead = true;
		BbModVariables.MapVariables.get(world).syncData(world);
		if (world instanceof ServerLevel _level) {
			// Runs stopsound for all players from a silent, permission-level-4 command source at
			// the dragon's position, so no command output is printed.
			_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
							new Vec3(entity.getX(), entity.getY(), entity.getZ()), Vec2.ZERO, _level, 4, "", Component.literal(""),
							_level.getServer(), null).withSuppressedOutput(),
					("stopsound @a music bb:sigmadragontheme"));
		}
		if (world instanceof ServerLevel _level) {
			// Places the lit portal template with its corner at (strx, 63, 50); the same position
			// is passed as origin and pivot, which has no effect with no rotation or mirror, and
			// flag 3 updates neighbours and sends the change to clients.
			StructureTemplate _tpl = _level.getStructureManager()
					.getOrCreate(ResourceLocation.fromNamespaceAndPath("bb", "endportallit"));
			if (_tpl != null)
				_tpl.placeInWorld(_level, BlockPos.containing(BbModVariables.MapVariables.get(world).strx, 63, 50),
						BlockPos.containing(BbModVariables.MapVariables.get(world).strx, 63, 50),
						new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
						_level.random, 3);
		}
		// Discards the dragon only on the server; the particle burst below uses the passed-in x,
		// y, z, not the entity's position.
		if (!entity.level().isClientSide())
			entity.discard();
		// Fifty rounds of three bursts request 50 × (100 + 50 + 200) = 17,500 particles; the
		// breath particles spread 30 blocks horizontally and 0.2 vertically, the two custom ones 5
		// and 1.
		for (int index0 = 0; index0 < 50; index0++) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.DRAGON_BREATH, x, y, z, 100, 30, 0.2, 30, 0.1);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(BbModParticleTypes.DRAGONSOUL.get(), x, y, z, 50, 5, 1, 5, 0.1);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(BbModParticleTypes.DRAGONEXPLOSION.get(), x, y, z, 200, 5, 1, 5, 1);
		}
		// Shown on the action bar (the true argument) rather than in chat, and only for a player
		// killer on the server.
		if (sourceentity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("DRAGON HAS BEEN SLAIN"), true);
		// The killer takes a token 0.1 explosion damage, then push adds (4, 1, 4) to its velocity,
		// always toward +x and +z whatever its position; holderOrThrow throws if the explosion
		// damage type is missing.
		sourceentity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.EXPLOSION)), 0.1F);
		sourceentity.push(4, 1, 4);
		// A player killer gets every still-outstanding criterion of the vanilla dragon-kill
		// advancement; nothing happens if it is not registered or already done.
		if (sourceentity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements()
					.get(ResourceLocation.parse("minecraft:end/kill_dragon"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// The tasks are queued with delays 12 down to 1, each acting only when killedamount equals
		// 12 minus its delay. If queued work runs in order of increasing delay, the task expecting
		// the highest counter runs first, so one call moves the counter one step. With
		// killedamount 0, the delay-1 to delay-11 tasks see 0 and do nothing. Then this task
		// places a gateway and sets 1.
		BbMod.queueServerWork(12, () -> {
			if (BbModVariables.MapVariables.get(world).killedamount == 0) {
				// On a world that is not a ServerLevel the template is skipped, but the counter
				// below still advances.
				if (world instanceof ServerLevel _level) {
					StructureTemplate _tpl = _level.getStructureManager()
							.getOrCreate(ResourceLocation.fromNamespaceAndPath("bb", "endgateway"));
					if (_tpl != null)
						_tpl.placeInWorld(_level,
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx, 90, 200),
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx, 90, 200),
								new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
								_level.random, 3);
				}
				// Raising and syncing the counter inside the guard is what stops later kills from
				// placing this same gateway again.
				BbModVariables.MapVariables.get(world).killedamount = 1;
				BbModVariables.MapVariables.get(world).syncData(world);
			}
		});
		// Counter 1 to 2, gateway at strx - 125, z 125; each following task repeats this pattern
		// with its own x offset and absolute z.
		BbMod.queueServerWork(11, () -> {
			if (BbModVariables.MapVariables.get(world).killedamount == 1) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate _tpl = _level.getStructureManager()
							.getOrCreate(ResourceLocation.fromNamespaceAndPath("bb", "endgateway"));
					if (_tpl != null)
						_tpl.placeInWorld(_level,
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx - 125, 90, 125),
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx - 125, 90, 125),
								new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
								_level.random, 3);
				}
				BbModVariables.MapVariables.get(world).killedamount = 2;
				BbModVariables.MapVariables.get(world).syncData(world);
			}
		});
		BbMod.queueServerWork(10, () -> {
			if (BbModVariables.MapVariables.get(world).killedamount == 2) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate _tpl = _level.getStructureManager()
							.getOrCreate(ResourceLocation.fromNamespaceAndPath("bb", "endgateway"));
					if (_tpl != null)
						_tpl.placeInWorld(_level,
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx - 200, 90, 50),
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx - 200, 90, 50),
								new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
								_level.random, 3);
				}
				BbModVariables.MapVariables.get(world).killedamount = 3;
				BbModVariables.MapVariables.get(world).syncData(world);
			}
		});
		BbMod.queueServerWork(9, () -> {
			if (BbModVariables.MapVariables.get(world).killedamount == 3) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate _tpl = _level.getStructureManager()
							.getOrCreate(ResourceLocation.fromNamespaceAndPath("bb", "endgateway"));
					if (_tpl != null)
						_tpl.placeInWorld(_level,
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 125, 90, -125),
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 125, 90, -125),
								new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
								_level.random, 3);
				}
				BbModVariables.MapVariables.get(world).killedamount = 4;
				BbModVariables.MapVariables.get(world).syncData(world);
			}
		});
		BbMod.queueServerWork(8, () -> {
			if (BbModVariables.MapVariables.get(world).killedamount == 4) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate _tpl = _level.getStructureManager()
							.getOrCreate(ResourceLocation.fromNamespaceAndPath("bb", "endgateway"));
					if (_tpl != null)
						_tpl.placeInWorld(_level,
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx, 90, -200),
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx, 90, -200),
								new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
								_level.random, 3);
				}
				BbModVariables.MapVariables.get(world).killedamount = 5;
				BbModVariables.MapVariables.get(world).syncData(world);
			}
		});
		BbMod.queueServerWork(7, () -> {
			if (BbModVariables.MapVariables.get(world).killedamount == 5) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate _tpl = _level.getStructureManager()
							.getOrCreate(ResourceLocation.fromNamespaceAndPath("bb", "endgateway"));
					if (_tpl != null)
						_tpl.placeInWorld(_level,
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx + -125, 90, -125),
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx + -125, 90, -125),
								new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
								_level.random, 3);
				}
				BbModVariables.MapVariables.get(world).killedamount = 6;
				BbModVariables.MapVariables.get(world).syncData(world);
			}
		});
		BbMod.queueServerWork(6, () -> {
			if (BbModVariables.MapVariables.get(world).killedamount == 6) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate _tpl = _level.getStructureManager()
							.getOrCreate(ResourceLocation.fromNamespaceAndPath("bb", "endgateway"));
					if (_tpl != null)
						_tpl.placeInWorld(_level,
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx + -200, 90, -50),
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx + -200, 90, -50),
								new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
								_level.random, 3);
				}
				BbModVariables.MapVariables.get(world).killedamount = 7;
				BbModVariables.MapVariables.get(world).syncData(world);
			}
		});
		BbMod.queueServerWork(5, () -> {
			if (BbModVariables.MapVariables.get(world).killedamount == 7) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate _tpl = _level.getStructureManager()
							.getOrCreate(ResourceLocation.fromNamespaceAndPath("bb", "endgateway"));
					if (_tpl != null)
						_tpl.placeInWorld(_level,
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx + -200, 90, 0),
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx + -200, 90, 0),
								new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
								_level.random, 3);
				}
				BbModVariables.MapVariables.get(world).killedamount = 8;
				BbModVariables.MapVariables.get(world).syncData(world);
			}
		});
		BbMod.queueServerWork(4, () -> {
			if (BbModVariables.MapVariables.get(world).killedamount == 8) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate _tpl = _level.getStructureManager()
							.getOrCreate(ResourceLocation.fromNamespaceAndPath("bb", "endgateway"));
					if (_tpl != null)
						_tpl.placeInWorld(_level,
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 200, 90, 0),
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 200, 90, 0),
								new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
								_level.random, 3);
				}
				BbModVariables.MapVariables.get(world).killedamount = 9;
				BbModVariables.MapVariables.get(world).syncData(world);
			}
		});
		BbMod.queueServerWork(3, () -> {
			if (BbModVariables.MapVariables.get(world).killedamount == 9) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate _tpl = _level.getStructureManager()
							.getOrCreate(ResourceLocation.fromNamespaceAndPath("bb", "endgateway"));
					if (_tpl != null)
						_tpl.placeInWorld(_level,
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 125, 90, 125),
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 125, 90, 125),
								new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
								_level.random, 3);
				}
				BbModVariables.MapVariables.get(world).killedamount = 10;
				BbModVariables.MapVariables.get(world).syncData(world);
			}
		});
		BbMod.queueServerWork(2, () -> {
			if (BbModVariables.MapVariables.get(world).killedamount == 10) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate _tpl = _level.getStructureManager()
							.getOrCreate(ResourceLocation.fromNamespaceAndPath("bb", "endgateway"));
					if (_tpl != null)
						_tpl.placeInWorld(_level,
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 200, 90, 50),
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 200, 90, 50),
								new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
								_level.random, 3);
				}
				BbModVariables.MapVariables.get(world).killedamount = 11;
				BbModVariables.MapVariables.get(world).syncData(world);
			}
		});
		// Final step, counter 11 to 12; after it every guard fails, so further kills place no more
		// gateways.
		BbMod.queueServerWork(1, () -> {
			if (BbModVariables.MapVariables.get(world).killedamount == 11) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate _tpl = _level.getStructureManager()
							.getOrCreate(ResourceLocation.fromNamespaceAndPath("bb", "endgateway"));
					if (_tpl != null)
						_tpl.placeInWorld(_level,
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 200, 90, -50),
								BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 200, 90, -50),
								new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
								_level.random, 3);
				}
				// killedamount also scales the teleport destination in the further-end entry
				// procedure, 1000 blocks per step.
				BbModVariables.MapVariables.get(world).killedamount = 12;
				BbModVariables.MapVariables.get(world).syncData(world);
			}
		});
	}
}
