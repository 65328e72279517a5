/*
 * Runs a dragon's close-range attack when something collides with it. After the guard in the first
 * queued callback, it marks the dragon as attacking, rolls one of four attack types, and runs a
 * timed sequence for that type through nested BbMod.queueServerWork calls. Each delay counts from
 * the callback that queues it, so a step's real time is the sum of the delays above it. State is
 * carried only in the dragon's synced entity data flags and the world-wide dragondead flag, which
 * is read when each step fires rather than when the attack starts. Each attack ends with a reset
 * that lets the next collision start a new attack.
 */
package net.mcreator.bb.procedures;

import net.mcreator.bb.BbMod;
import net.mcreator.bb.entity.DragonEntity;
import net.mcreator.bb.init.BbModParticleTypes;
import net.mcreator.bb.network.BbModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only static members; the caller passes the colliding pair and the collision position, and
 * every later step reuses those captured values.
 */
public class DragonPlayerCollidesWithThisEntityProcedure {
	/**
	 * entity is the dragon whose flags are read and written; sourceentity is the one that gets hit
	 * and pushed. x, y and z are fixed at call time, so sounds and most spawn points stay at the
	 * collision spot even if the dragon moves during the sequence.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are dereferenced inside the queued callbacks, so a missing one ends the
		// call before anything is queued.
		if (entity == null || sourceentity == null)
			return;
		// For an entity that is not a DragonEntity, both guard reads give false, so the guard
		// passes. Every write below is then skipped and the attack type reads as 0, so no branch
		// runs.
		BbMod.queueServerWork(1, () -> {
			// Start a random attack (1-4, a roll of 5 falls back to 1 or 2) unless already attacking or spawning
			if ((!(entity instanceof DragonEntity _datEntSetS ? _datEntSetS.getEntityData().get(DragonEntity.DATA_isattacking) : false))
					&& (!(entity instanceof DragonEntity _datEntSetS ? _datEntSetS.getEntityData().get(DragonEntity.DATA_spawning) : false))) {
				// Raising isattacking first makes the guard reject further collisions until a
				// reset callback clears it. Without it, overlapping collisions would each queue
				// their own timeline.
				if (entity instanceof DragonEntity _datEntSetB)
					_datEntSetB.getEntityData().set(DragonEntity.DATA_isattacking, true);
				// nextInt here includes both ends. With the reroll below, types 1 and 2 each come
				// up 3 times in 10, and types 3 and 4 each come up 1 time in 5.
				if (entity instanceof DragonEntity _datEntSetI)
					_datEntSetI.getEntityData().set(DragonEntity.DATA_attacktype, Mth.nextInt(RandomSource.create(), 1, 5));
				// Walking and animation stay off for the whole attack; only the final reset
				// callback of each type turns them back on.
				if (entity instanceof DragonEntity _datEntSetB)
					_datEntSetB.getEntityData().set(DragonEntity.DATA_shouldwalk, false);
				if (entity instanceof DragonEntity _datEntSetB)
					_datEntSetB.getEntityData().set(DragonEntity.DATA_allowanimation, false);
				if ((entity instanceof DragonEntity _datEntI ? _datEntI.getEntityData().get(DragonEntity.DATA_attacktype) : 0) == 5) {
					if (entity instanceof DragonEntity _datEntSetI)
						_datEntSetI.getEntityData().set(DragonEntity.DATA_attacktype, Mth.nextInt(RandomSource.create(), 1, 2));
				}
				// After a further 2 ticks the type is read once per branch. It is only zeroed by
				// later reset callbacks, so exactly one of the four branches matches within this
				// callback.
				BbMod.queueServerWork(2, () -> {
					// Type 1, a ground slam: the hit lands 35 ticks after the collision (1 + 2 +
					// 32), and the reset follows 30 ticks later, at tick 65.
					if ((entity instanceof DragonEntity _datEntI ? _datEntI.getEntityData().get(DragonEntity.DATA_attacktype) : 0) == 1) {
						BbMod.queueServerWork(32, () -> {
							// Distance is measured in the horizontal plane only, ignoring y. For
							// example, a dragon at x 0, z 0 and a target at x 4, z 5 gives sqrt(16
							// + 25) ≈ 6.4, inside this 7-block reach but outside the 6-block reach
							// used by the other types.
							if (7 >= Math.sqrt(Math.pow(entity.getX() - sourceentity.getX(), 2) + Math.pow(entity.getZ() - sourceentity.getZ(), 2))) {
								sourceentity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.THROWN)), 6);
								// Knockback follows the dragon's current facing, scaled by 6
								// horizontally with a fixed upward 1. A look vector of (0.6, 0,
								// 0.8) pushes by (3.6, 1, 4.8), and the vertical look component is
								// ignored.
								sourceentity.push(entity.getLookAngle().x * 6, 1, entity.getLookAngle().z * 6);
							}
							if (world instanceof Level _level) {
								// On the server, a null player sends the sound to everyone nearby;
								// on a client, playLocalSound plays it only for that client. Every
								// sound in this method uses the same split.
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.explode")), SoundSource.NEUTRAL, 2, 0.2f);
								} else {
									_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.explode")),
											SoundSource.NEUTRAL, 2, 0.2f, false);
								}
							}
							// Particles are only sent from a server level. The loop sends 80
							// batches of 70, so 5600 end-fling particles spread 2 blocks
							// horizontally and 0.3 vertically around the collision point.
							for (int index0 = 0; index0 < 80; index0++) {
								if (world instanceof ServerLevel _level)
									_level.sendParticles(BbModParticleTypes.ENDFLING.get(), x, y, z, 70, 2, 0.3, 2, 0.5);
							}
							// This reset has the same form in every attack type. If isattacking
							// were left true, the guard would block every later collision.
							BbMod.queueServerWork(30, () -> {
								if (entity instanceof DragonEntity _datEntSetB)
									_datEntSetB.getEntityData().set(DragonEntity.DATA_shouldwalk, true);
								if (entity instanceof DragonEntity _datEntSetB)
									_datEntSetB.getEntityData().set(DragonEntity.DATA_allowanimation, true);
								if (entity instanceof DragonEntity _datEntSetI)
									_datEntSetI.getEntityData().set(DragonEntity.DATA_attacktype, 0);
								if (entity instanceof DragonEntity _datEntSetB)
									_datEntSetB.getEntityData().set(DragonEntity.DATA_isattacking, false);
							});
						});
					}
					// Type 2, a teleport strike: the jump happens at tick 94 (1 + 2 + 91), the
					// glow ends at 103, the hit check runs at 107 and the reset at 132.
					if ((entity instanceof DragonEntity _datEntI ? _datEntI.getEntityData().get(DragonEntity.DATA_attacktype) : 0) == 2) {
						BbMod.queueServerWork(91, () -> {
							if (entity instanceof DragonEntity _datEntSetB)
								_datEntSetB.getEntityData().set(DragonEntity.DATA_SHOULSGLOW, true);
							// The dragon moves to where the target stands 94 ticks after the
							// collision, not to where the collision happened.
							entity.teleportTo(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
							// Only takes effect when the colliding entity is itself a server
							// player, whose client then receives the new position and current
							// rotation directly.
							if (entity instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), entity.getYRot(), entity.getXRot());
							// Both sounds below still play at the captured collision coordinates,
							// not at the new position.
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ender_dragon.growl")), SoundSource.NEUTRAL, 4, 1);
								} else {
									_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ender_dragon.growl")),
											SoundSource.NEUTRAL, 4, 1, false);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.enderman.teleport")), SoundSource.MASTER, 7, 1);
								} else {
									_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.enderman.teleport")),
											SoundSource.MASTER, 7, 1, false);
								}
							}
							// Yaw is drawn from 1 up to 360 and pitch is set level. The look
							// vector used for the knockback below therefore has no vertical part
							// and points in a random horizontal direction.
							entity.setYRot((float) Mth.nextDouble(RandomSource.create(), 1, 360));
							entity.setXRot(0);
							entity.setYBodyRot(entity.getYRot());
							entity.setYHeadRot(entity.getYRot());
							// Copying the new angles into the previous-rotation fields stops
							// rendering from blending from the old facing, so the dragon snaps to
							// the new heading instead of turning.
							entity.yRotO = entity.getYRot();
							entity.xRotO = entity.getXRot();
							if (entity instanceof LivingEntity _entity) {
								_entity.yBodyRotO = _entity.getYRot();
								_entity.yHeadRotO = _entity.getYRot();
							}
							// The knock check runs 13 ticks after the teleport, against the
							// target's current position; the 9-tick glow callback queued beside it
							// finishes first.
							BbMod.queueServerWork(13, () -> {
								// Skipped once the dragon is flagged dead, so a dragon killed
								// mid-attack still resets but deals no hit.
								if (6 >= Math.sqrt(Math.pow(entity.getX() - sourceentity.getX(), 2) + Math.pow(entity.getZ() - sourceentity.getZ(), 2))
										&& !(BbModVariables.MapVariables.get(world).dragondead)) {
									sourceentity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.THROWN)), 0.1F);
									// The target is thrown 5 times along the random heading and
									// 1.2 upward, for example (0, 1.2, 5) when the look vector is
									// (0, 0, 1).
									sourceentity.push(entity.getLookAngle().x * 5, 1.2, entity.getLookAngle().z * 5);
								}
								BbMod.queueServerWork(25, () -> {
									if (entity instanceof DragonEntity _datEntSetB)
										_datEntSetB.getEntityData().set(DragonEntity.DATA_shouldwalk, true);
									if (entity instanceof DragonEntity _datEntSetB)
										_datEntSetB.getEntityData().set(DragonEntity.DATA_allowanimation, true);
									if (entity instanceof DragonEntity _datEntSetI)
										_datEntSetI.getEntityData().set(DragonEntity.DATA_attacktype, 0);
									if (entity instanceof DragonEntity _datEntSetB)
										_datEntSetB.getEntityData().set(DragonEntity.DATA_isattacking, false);
								});
							});
							// Queued in the same callback as the 13-tick check, so the glow flag
							// lasts 9 ticks, from tick 94 to tick 103.
							BbMod.queueServerWork(9, () -> {
								if (entity instanceof DragonEntity _datEntSetB)
									_datEntSetB.getEntityData().set(DragonEntity.DATA_SHOULSGLOW, false);
							});
						});
					}
					// Type 3, a fireball volley: an immediate close-range shove at tick 3, the
					// nine timed fireballs, and a reset 100 ticks after dispatch, at tick 103.
					if ((entity instanceof DragonEntity _datEntI ? _datEntI.getEntityData().get(DragonEntity.DATA_attacktype) : 0) == 3) {
						// This check has no delay of its own, so it uses both positions as they
						// are 3 ticks after the collision.
						if (6 >= Math.sqrt(Math.pow(entity.getX() - sourceentity.getX(), 2) + Math.pow(entity.getZ() - sourceentity.getZ(), 2))) {
							sourceentity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.THROWN)), 0.1F);
							// A low shove: 6 times the look vector horizontally but only 0.2
							// upward, for example (6, 0.2, 0) for a look of (1, 0, 0).
							sourceentity.push(entity.getLookAngle().x * 6, 0.2, entity.getLookAngle().z * 6);
						}
						// This callback starts a volley of nine fireballs at ticks 20, 25, 30,
						// 35, 45, 50, 55, 60 and 65 after dispatch, each skipped if the dragon is
						// flagged dead. Each spawn point takes its x and z offsets from the
						// dragon's look direction at firing time but is anchored at the
						// collision-time x and z. For example, with look z = 1 the first one
						// spawns 8 blocks along z.
						BbMod.queueServerWork(20, () -> {
							if (!(BbModVariables.MapVariables.get(world).dragondead)) {
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x, y, z),
												BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1);
									} else {
										_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.extinguish_fire")),
												SoundSource.MASTER, 3, 1, false);
									}
								}
								if (world instanceof ServerLevel projectileLevel) {
									// The helper makes the dragon the fireball's owner and gives
									// it a slight downward starting motion of 0.005 before shoot
									// sets its launch velocity.
									Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, new Vec3(0, -0.005, 0));
									// The spawn point is recomputed from the look vector at firing
									// time, so turning the dragon between shots scatters the
									// volley.
									_entityToSpawn.setPos(x, y + 2, z + 8 * entity.getLookAngle().z);
									// Direction is the look vector with x and z doubled, at speed
									// 2 here and 3 for most later shots. Inaccuracy is zero, so
									// each fireball flies exactly along that line.
									_entityToSpawn.shoot(entity.getLookAngle().x * 2, entity.getLookAngle().y * 1, entity.getLookAngle().z * 2, 2, 0);
									projectileLevel.addFreshEntity(_entityToSpawn);
								}
							}
						});
						BbMod.queueServerWork(25, () -> {
							if (!(BbModVariables.MapVariables.get(world).dragondead)) {
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x, y, z),
												BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1);
									} else {
										_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.extinguish_fire")),
												SoundSource.MASTER, 3, 1, false);
									}
								}
								if (world instanceof ServerLevel projectileLevel) {
									Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, new Vec3(0, -0.005, 0));
									// Shifted by 2 times look x to one side; with look (0.6, 0,
									// 0.8) it spawns at x + 1.2, z + 6.4 from the collision point.
									_entityToSpawn.setPos(x + 2 * entity.getLookAngle().x, y + 2, z + 8 * entity.getLookAngle().z);
									_entityToSpawn.shoot(entity.getLookAngle().x * 2, entity.getLookAngle().y * 1, entity.getLookAngle().z * 2, 3, 0);
									projectileLevel.addFreshEntity(_entityToSpawn);
								}
							}
						});
						BbMod.queueServerWork(30, () -> {
							if (!(BbModVariables.MapVariables.get(world).dragondead)) {
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x, y, z),
												BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1);
									} else {
										_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.extinguish_fire")),
												SoundSource.MASTER, 3, 1, false);
									}
								}
								if (world instanceof ServerLevel projectileLevel) {
									Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, new Vec3(0, -0.005, 0));
									// Negative offsets put this spawn behind the collision point
									// along the look. With look (0.6, 0, 0.8) it is at x − 1.2, z
									// − 6.4, and the shot then flies forward from there.
									_entityToSpawn.setPos(x - 2 * entity.getLookAngle().x, y + 2, z - 8 * entity.getLookAngle().z);
									_entityToSpawn.shoot(entity.getLookAngle().x * 2, entity.getLookAngle().y * 1, entity.getLookAngle().z * 2, 3, 0);
									projectileLevel.addFreshEntity(_entityToSpawn);
								}
							}
						});
						BbMod.queueServerWork(35, () -> {
							if (!(BbModVariables.MapVariables.get(world).dragondead)) {
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x, y, z),
												BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1);
									} else {
										_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.extinguish_fire")),
												SoundSource.MASTER, 3, 1, false);
									}
								}
								if (world instanceof ServerLevel projectileLevel) {
									Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, new Vec3(0, -0.005, 0));
									// Five times look x behind; the 45-tick shot uses the same
									// offset, so the two fire from one spot 10 ticks apart.
									_entityToSpawn.setPos(x - 5 * entity.getLookAngle().x, y + 2, z - 8 * entity.getLookAngle().z);
									_entityToSpawn.shoot(entity.getLookAngle().x * 2, entity.getLookAngle().y * 1, entity.getLookAngle().z * 2, 3, 0);
									projectileLevel.addFreshEntity(_entityToSpawn);
								}
							}
						});
						BbMod.queueServerWork(45, () -> {
							if (!(BbModVariables.MapVariables.get(world).dragondead)) {
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x, y, z),
												BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1);
									} else {
										_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.extinguish_fire")),
												SoundSource.MASTER, 3, 1, false);
									}
								}
								if (world instanceof ServerLevel projectileLevel) {
									Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, new Vec3(0, -0.005, 0));
									_entityToSpawn.setPos(x - 5 * entity.getLookAngle().x, y + 2, z - 8 * entity.getLookAngle().z);
									_entityToSpawn.shoot(entity.getLookAngle().x * 2, entity.getLookAngle().y * 1, entity.getLookAngle().z * 2, 3, 0);
									projectileLevel.addFreshEntity(_entityToSpawn);
								}
							}
						});
						BbMod.queueServerWork(50, () -> {
							if (!(BbModVariables.MapVariables.get(world).dragondead)) {
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x, y, z),
												BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1);
									} else {
										_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.extinguish_fire")),
												SoundSource.MASTER, 3, 1, false);
									}
								}
								if (world instanceof ServerLevel projectileLevel) {
									Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, new Vec3(0, -0.005, 0));
									_entityToSpawn.setPos(x - 2 * entity.getLookAngle().x, y + 2, z - 8 * entity.getLookAngle().z);
									_entityToSpawn.shoot(entity.getLookAngle().x * 2, entity.getLookAngle().y * 1, entity.getLookAngle().z * 2, 3, 0);
									projectileLevel.addFreshEntity(_entityToSpawn);
								}
							}
						});
						BbMod.queueServerWork(55, () -> {
							if (!(BbModVariables.MapVariables.get(world).dragondead)) {
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x, y, z),
												BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1);
									} else {
										_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.extinguish_fire")),
												SoundSource.MASTER, 3, 1, false);
									}
								}
								if (world instanceof ServerLevel projectileLevel) {
									Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, new Vec3(0, -0.005, 0));
									// Same spawn offset as the 20-tick shot, but at speed 3
									// instead of 2.
									_entityToSpawn.setPos(x, y + 2, z + 8 * entity.getLookAngle().z);
									_entityToSpawn.shoot(entity.getLookAngle().x * 2, entity.getLookAngle().y * 1, entity.getLookAngle().z * 2, 3, 0);
									projectileLevel.addFreshEntity(_entityToSpawn);
								}
							}
						});
						BbMod.queueServerWork(60, () -> {
							if (!(BbModVariables.MapVariables.get(world).dragondead)) {
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x, y, z),
												BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1);
									} else {
										_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.extinguish_fire")),
												SoundSource.MASTER, 3, 1, false);
									}
								}
								if (world instanceof ServerLevel projectileLevel) {
									Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, new Vec3(0, -0.005, 0));
									// Uses the 25-tick shot's position, this time at speed 2.
									_entityToSpawn.setPos(x + 2 * entity.getLookAngle().x, y + 2, z + 8 * entity.getLookAngle().z);
									_entityToSpawn.shoot(entity.getLookAngle().x * 2, entity.getLookAngle().y * 1, entity.getLookAngle().z * 2, 2, 0);
									projectileLevel.addFreshEntity(_entityToSpawn);
								}
							}
						});
						BbMod.queueServerWork(65, () -> {
							if (!(BbModVariables.MapVariables.get(world).dragondead)) {
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x, y, z),
												BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1);
									} else {
										_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.extinguish_fire")),
												SoundSource.MASTER, 3, 1, false);
									}
								}
								if (world instanceof ServerLevel projectileLevel) {
									Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, new Vec3(0, -0.005, 0));
									// The widest sideways offset in the volley, 5 times look x;
									// with look x of 0.6 that is 3 blocks from the collision x.
									_entityToSpawn.setPos(x + 5 * entity.getLookAngle().x, y + 2, z + 8 * entity.getLookAngle().z);
									_entityToSpawn.shoot(entity.getLookAngle().x * 2, entity.getLookAngle().y * 1, entity.getLookAngle().z * 2, 3, 0);
									projectileLevel.addFreshEntity(_entityToSpawn);
								}
							}
						});
						// Falls after the last shot at 65, so the dragon stays still and
						// animation-locked for 35 ticks after the volley ends.
						BbMod.queueServerWork(100, () -> {
							if (entity instanceof DragonEntity _datEntSetB)
								_datEntSetB.getEntityData().set(DragonEntity.DATA_shouldwalk, true);
							if (entity instanceof DragonEntity _datEntSetB)
								_datEntSetB.getEntityData().set(DragonEntity.DATA_allowanimation, true);
							if (entity instanceof DragonEntity _datEntSetI)
								_datEntSetI.getEntityData().set(DragonEntity.DATA_attacktype, 0);
							if (entity instanceof DragonEntity _datEntSetB)
								_datEntSetB.getEntityData().set(DragonEntity.DATA_isattacking, false);
						});
					}
					// Type 4, a breath attack: the first plume starts at tick 43, the breath
					// damage steps and a vertical fireball both run at tick 53, and the reset
					// comes at tick 173.
					if ((entity instanceof DragonEntity _datEntI ? _datEntI.getEntityData().get(DragonEntity.DATA_attacktype) : 0) == 4) {
						BbMod.queueServerWork(40, () -> {
							if (!(BbModVariables.MapVariables.get(world).dragondead)) {
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x, y, z),
												BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ender_dragon.growl")), SoundSource.NEUTRAL, 7, 0.5f);
									} else {
										_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ender_dragon.growl")),
												SoundSource.NEUTRAL, 7, 0.5f, false);
									}
								}
								// The first breath plume is placed 6 above the collision point, at
								// the dragon's current z moved 2 along its look z. It has a tall
								// vertical spread of 8 and almost none sideways.
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.DRAGON_BREATH, x, (y + 6), (entity.getZ() + 2 * entity.getLookAngle().z), 45, 0.001, -8, 0.001, 1);
								// Each of the 80 outer passes turns the dragon toward the same
								// point 40 times and then queues one delayed breath-and-damage
								// step, so 80 steps all run 10 ticks later, at tick 53.
								for (int index1 = 0; index1 < 80; index1++) {
									for (int index2 = 0; index2 < 40; index2++) {
										// The dead flag is read on each of the 3200 passes. The z
										// term multiplies look z by 0, so the dragon looks at a
										// point 6 above the collision point at its own current z.
										if (!(BbModVariables.MapVariables.get(world).dragondead))
											entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y + 6, entity.getZ() + 0 * entity.getLookAngle().z));
									}
									// The callback captures no loop index, so all 80 copies do the
									// same thing: 25 breath particles 6 below the collision point
									// and one damage check.
									BbMod.queueServerWork(10, () -> {
										if (world instanceof ServerLevel _level)
											_level.sendParticles(ParticleTypes.DRAGON_BREATH, x, (y - 6), (entity.getZ() + 0 * entity.getLookAngle().z), 25, 0.001, -8, 0.001,
													0.02);
										// Each copy can deal 80 in-fire damage to a target within
										// 6 horizontal blocks while the dragon is alive.
										if (6 >= Math.sqrt(Math.pow(entity.getX() - sourceentity.getX(), 2) + Math.pow(entity.getZ() - sourceentity.getZ(), 2))
												&& !(BbModVariables.MapVariables.get(world).dragondead))
											sourceentity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.IN_FIRE)), 80);
									});
								}
							}
						});
						// Queued beside the breath step, so this fireball also fires at tick 53.
						BbMod.queueServerWork(50, () -> {
							if (!(BbModVariables.MapVariables.get(world).dragondead)) {
								if (world instanceof ServerLevel projectileLevel) {
									// This fireball's starting downward motion is 0.05, ten times
									// that of the volley fireballs.
									Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, new Vec3(0, -0.05, 0));
									_entityToSpawn.setPos(x, (y + 6), (entity.getZ() + 2 * entity.getLookAngle().z));
									// Multiplying look x and z by 0 leaves only look y, so shoot
									// sends the fireball straight up or down at speed 3, depending
									// on the sign of the dragon's pitch.
									_entityToSpawn.shoot(entity.getLookAngle().x * 0, entity.getLookAngle().y * 1, entity.getLookAngle().z * 0, 3, 0);
									projectileLevel.addFreshEntity(_entityToSpawn);
								}
							}
						});
						// The longest hold of the four types: walking and animation resume 120
						// ticks after the breath damage steps.
						BbMod.queueServerWork(170, () -> {
							if (entity instanceof DragonEntity _datEntSetB)
								_datEntSetB.getEntityData().set(DragonEntity.DATA_shouldwalk, true);
							if (entity instanceof DragonEntity _datEntSetB)
								_datEntSetB.getEntityData().set(DragonEntity.DATA_allowanimation, true);
							if (entity instanceof DragonEntity _datEntSetI)
								_datEntSetI.getEntityData().set(DragonEntity.DATA_attacktype, 0);
							if (entity instanceof DragonEntity _datEntSetB)
								_datEntSetB.getEntityData().set(DragonEntity.DATA_isattacking, false);
						});
					}
				});
			}
		});
	}

	// Sets the shooter as owner and, if given, an initial motion
	private static Projectile initProjectileProperties(Projectile entityToSpawn, Entity shooter, Vec3 deltaMovement) {
		// The dragon becomes the owner, which the game uses to credit the fireball's hits to it.
		entityToSpawn.setOwner(shooter);
		// A zero vector means no starting motion and leaves the projectile's motion untouched.
		// Both calls in this method pass a small downward vector, so here the branch always runs.
		if (!Vec3.ZERO.equals(deltaMovement)) {
			entityToSpawn.setDeltaMovement(deltaMovement);
			// hasImpulse marks the motion as changed so that it is sent to clients.
			entityToSpawn.hasImpulse = true;
		}

		// The same instance is returned, so the caller can keep setting it up in one expression.
		return entityToSpawn;
	}
}
