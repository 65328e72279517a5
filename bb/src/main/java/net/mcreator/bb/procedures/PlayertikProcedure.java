/*
 * Runs on every player tick after the tick's own work and drives the custom end boss fight from
 * shared world flags and per-player flags. A player in the vanilla End who was last marked as
 * coming from the overworld is sent to the same coordinates in bb:realend. Inside bb:realend the
 * player clears that mark, forces midnight and spawns the dragon once when close to the arena
 * centre. When the dragon is marked dead and four end crystals stand around that centre, the
 * dragon is revived with effects, a rebuilt structure and the crystals broken a tick later. The
 * overworld branch sets the mark that the End branch reads, so the order of dimensions visited
 * decides which path runs.
 */
package net.mcreator.bb.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.bb.BbMod;
import net.mcreator.bb.init.BbModEntities;
import net.mcreator.bb.init.BbModParticleTypes;
import net.mcreator.bb.network.BbModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class PlayertikProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The Post phase event supplies the player, and the player's own level and position stand
		// in for the world and coordinates.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event, so the event parameter becomes null.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each dimension check below reads the entity's current level, so at most one of the End,
		// bb:realend and overworld branches can match on a given tick.
		if (entity.level().dimension() == Level.END) {
			// The flag is set while in the overworld, so a player arriving from there is
			// redirected rather than staying in the vanilla End.
			if (entity.getData(BbModVariables.PLAYER_VARIABLES).comingfromoverworld == true) {
				if (entity instanceof ServerPlayer _player && !_player.level().isClientSide()) {
					// The key is rebuilt each tick from its registry name; if the server has no
					// such dimension, getLevel returns null and the teleport is skipped.
					ResourceKey<Level> dimensionKey = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("bb:realend"));
					if (_player.level().dimension() == dimensionKey)
						return;
					ServerLevel nextLevel = _player.server.getLevel(dimensionKey);
					if (nextLevel != null) {
						// A win-game event packet goes out before the move, then abilities and
						// every active effect are sent again so the client matches the server
						// after the dimension change.
						_player.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
						_player.teleportTo(nextLevel, _player.getX(), _player.getY(), _player.getZ(), _player.getYRot(), _player.getXRot());
						_player.connection.send(new ClientboundPlayerAbilitiesPacket(_player.getAbilities()));
						for (MobEffectInstance _effectinstance : _player.getActiveEffects())
							_player.connection.send(new ClientboundUpdateMobEffectPacket(_player.getId(), _effectinstance, false));
						_player.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
					}
				}
				// Set even when the entity is not a server player, and synced so clients see the
				// world flag.
				BbModVariables.MapVariables.get(world).hasenteredcustomend = true;
				BbModVariables.MapVariables.get(world).syncData(world);
			}
			// A player already in the End who did not come from the overworld gets an end portal
			// placed at their feet each tick once the dragon is dead.
			if (BbModVariables.MapVariables.get(world).dragondead == true && entity.getData(BbModVariables.PLAYER_VARIABLES).comingfromoverworld == false) {
				if (world instanceof ServerLevel _level) {
					// Run as a permission-level-4 command at the player's position with output
					// suppressed, so the ~ coordinates resolve to x, y, z.
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
							_level.getServer(), null).withSuppressedOutput(), "setblock ~ ~ ~ minecraft:end_portal");
				}
			}
		}
		if (entity.level().dimension() == ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("bb:realend"))) {
			BbModVariables.MapVariables.get(world).hasenteredcustomend = true;
			BbModVariables.MapVariables.get(world).syncData(world);
			{
				BbModVariables.PlayerVariables _vars = entity.getData(BbModVariables.PLAYER_VARIABLES);
				// Clearing the mark stops the End branch from redirecting this player again until
				// they next stand in the overworld.
				_vars.comingfromoverworld = false;
				_vars.syncPlayerVariables(entity);
			}
			if (world instanceof ServerLevel _level) {
				// Sent every tick while in this dimension, which holds the time at midnight.
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
						_level.getServer(), null).withSuppressedOutput(), "time set midnight");
			}
			// Horizontal distance from the arena centre (strx + 5, z = 55), ignoring height; with
			// strx = 100 and a player at x = 110, z = 55 the distance is 5, which is within 20 and
			// triggers the spawn.
			if (BbModVariables.MapVariables.get(world).iscloseenough == false && 20 >= Math.sqrt(Math.pow(entity.getX() - (BbModVariables.MapVariables.get(world).strx + 5), 2) + Math.pow(entity.getZ() - 55, 2))) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("THE DRAGON IS HERE"), true);
				// Setting and syncing the flag before the delayed spawn keeps later ticks in range
				// from queuing more dragons.
				BbModVariables.MapVariables.get(world).iscloseenough = true;
				BbModVariables.MapVariables.get(world).syncData(world);
				// The dragon spawns 20 ticks later at the player's position from this tick, since
				// x, y, z are captured by the lambda.
				BbMod.queueServerWork(20, () -> {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = BbModEntities.DRAGON.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
				});
			}
			// While the dragon is alive the command gives the effect at level 255 for 200 seconds;
			// @p picks the player nearest the command position, which is this player's own
			// position.
			if (BbModVariables.MapVariables.get(world).dragondead == false) {
				if (world instanceof ServerLevel _level) {
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
							_level.getServer(), null).withSuppressedOutput(), "effect give @p bb:dragons_curse 200 255");
				}
			}
		}
		if (entity.level().dimension() == Level.OVERWORLD) {
			{
				BbModVariables.PlayerVariables _vars = entity.getData(BbModVariables.PLAYER_VARIABLES);
				// Marks the player so that their next tick in the vanilla End redirects them to
				// bb:realend.
				_vars.comingfromoverworld = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		// The revival needs the dragon marked dead and a crystal in each of four 1-block boxes at
		// height 65 around the centre: strx + 5 at z 51 and 59, and strx + 1 and strx + 9 at z 55.
		// With strx = 100 these are (105, 51), (105, 59), (101, 55) and (109, 55).
		if (entity.level().dimension() == ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("bb:realend")) && BbModVariables.MapVariables.get(world).dragondead == true
				&& !world.getEntitiesOfClass(EndCrystal.class, AABB.ofSize(new Vec3(0, 0, 0), 1, 1, 1).move(new Vec3(BbModVariables.MapVariables.get(world).strx + 5, 65, 51)), e -> true).isEmpty()
				&& !world.getEntitiesOfClass(EndCrystal.class, AABB.ofSize(new Vec3(0, 0, 0), 1, 1, 1).move(new Vec3(BbModVariables.MapVariables.get(world).strx + 5, 65, 59)), e -> true).isEmpty()
				&& !world.getEntitiesOfClass(EndCrystal.class, AABB.ofSize(new Vec3(0, 0, 0), 1, 1, 1).move(new Vec3(BbModVariables.MapVariables.get(world).strx + 1, 65, 55)), e -> true)
						.isEmpty()
				&& !world.getEntitiesOfClass(EndCrystal.class, AABB.ofSize(new Vec3(0, 0, 0), 1, 1, 1).move(new Vec3(BbModVariables.MapVariables.get(world).strx + 9, 65, 55)), e -> true)
						.isEmpty()) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("THE DRAGON HAS BREATH ONCE AGAIN"), true);
			// As with the first spawn, the dragon appears 20 ticks later at this tick's player
			// position.
			BbMod.queueServerWork(20, () -> {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = BbModEntities.DRAGON.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
			});
			// Fifty rounds of three particle bursts centred 3 blocks above the crystals, each
			// burst spread by the given x, y, z offsets.
			for (int index0 = 0; index0 < 50; index0++) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.DRAGON_BREATH, BbModVariables.MapVariables.get(world).strx + 5, 68, 55, 100, 30, 0.2, 30, 0.1);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(BbModParticleTypes.DRAGONSOUL.get(), BbModVariables.MapVariables.get(world).strx + 5, 68, 55, 50, 5, 1, 5, 0.1);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(BbModParticleTypes.DRAGONEXPLOSION.get(), BbModVariables.MapVariables.get(world).strx + 5, 68, 55, 200, 5, 65, 5, 2);
			}
			// The server branch broadcasts the growl to nearby players; the client branch plays it
			// only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ender_dragon.growl")), SoundSource.NEUTRAL, 4, 0.2f);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ender_dragon.growl")), SoundSource.NEUTRAL, 4, 0.2f, false);
				}
			}
			if (world instanceof ServerLevel _serverworld) {
				// The structure origin at (strx, 63, 50) is the same block that the delayed task
				// later sets to air.
				StructureTemplate template = (_serverworld.getStructureManager()).getOrCreate(ResourceLocation.fromNamespaceAndPath("bb", "sdsd"));
				if (template != null) {
					template.placeInWorld(_serverworld, BlockPos.containing(BbModVariables.MapVariables.get(world).strx, 63, 50),
							BlockPos.containing(BbModVariables.MapVariables.get(world).strx, 63, 50), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE)
									.setIgnoreEntities(false),
							_serverworld.random, 3);
				}
			}
			// Clearing dragondead right away keeps the next tick from passing the crystal check
			// and reviving again.
			BbModVariables.MapVariables.get(world).dragondead = false;
			BbModVariables.MapVariables.get(world).syncData(world);
			// Runs one tick later, after the structure is placed, and deals 1 damage to each
			// crystal still present.
			BbMod.queueServerWork(1, () -> {
				if (!world.getEntitiesOfClass(EndCrystal.class, AABB.ofSize(new Vec3(0, 0, 0), 1, 1, 1).move(new Vec3(BbModVariables.MapVariables.get(world).strx + 5, 65, 51)), e -> true)
						.isEmpty()) {
					// Each lookup is guarded by the same-box check just above, so
					// findEntityInWorldRange gets a crystal and does not return null here.
					findEntityInWorldRange(world, EndCrystal.class, BbModVariables.MapVariables.get(world).strx + 5, 65, 51, 1.0)
							.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 1);
				}
				if (!world.getEntitiesOfClass(EndCrystal.class, AABB.ofSize(new Vec3(0, 0, 0), 1, 1, 1).move(new Vec3(BbModVariables.MapVariables.get(world).strx + 5, 65, 59)), e -> true)
						.isEmpty()) {
					findEntityInWorldRange(world, EndCrystal.class, BbModVariables.MapVariables.get(world).strx + 5, 65, 59, 1.0)
							.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 1);
				}
				if (!world.getEntitiesOfClass(EndCrystal.class, AABB.ofSize(new Vec3(0, 0, 0), 1, 1, 1).move(new Vec3(BbModVariables.MapVariables.get(world).strx + 1, 65, 55)), e -> true)
						.isEmpty()) {
					findEntityInWorldRange(world, EndCrystal.class, BbModVariables.MapVariables.get(world).strx + 1, 65, 55, 1.0)
							.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 1);
				}
				if (!world.getEntitiesOfClass(EndCrystal.class, AABB.ofSize(new Vec3(0, 0, 0), 1, 1, 1).move(new Vec3(BbModVariables.MapVariables.get(world).strx + 9, 65, 55)), e -> true)
						.isEmpty()) {
					findEntityInWorldRange(world, EndCrystal.class, BbModVariables.MapVariables.get(world).strx + 9, 65, 55, 1.0)
							.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 1);
				}
				// Flag 3 updates neighbours and sends the change to clients.
				world.setBlock(BlockPos.containing(BbModVariables.MapVariables.get(world).strx, 63, 50), Blocks.AIR.defaultBlockState(), 3);
			});
			// A player within 11 blocks horizontally of the centre is hurt for 1 and pushed
			// opposite to where they look; looking straight along +x gives a push of (-1.5, 0, 0).
			if (11 >= Math.sqrt(Math.pow(entity.getX() - (BbModVariables.MapVariables.get(world).strx + 5), 2) + Math.pow(entity.getZ() - 55, 2))) {
				entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 1);
				entity.push((entity.getLookAngle().x * -1.5), (entity.getLookAngle().y * -1.5), (entity.getLookAngle().z * -1.5));
			}
		}
	}

	/**
	 * Builds a cube of side range centred on the point and returns the entity of that class
	 * nearest to it by squared distance, or null when the cube holds none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(entityClass, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z)))
				.findFirst().orElse(null);
	}
}
