/*
 * Drives a dragon mob's walk flag, its freeze while attacking, and its timed attack sequences from
 * one static entry point. Each call sets DATA_walk from horizontal velocity, may zero the entity's
 * velocity, and queues delayed tasks through BbMod.queueServerWork. Those tasks read and write the
 * DragonEntity synced flags isattacking, attacktype, shouldwalk, allowanimation and SHOULSGLOW. A
 * far-target check teleports the dragon onto its target, and a close-target check picks one of
 * four numbered attacks; each path then queues a task that restores the flags to their idle
 * values. Two world-wide MapVariables flags start a stats reset and a boss music restart, and each
 * is cleared and synced by the task it starts.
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only static members: execute is the entry point, and initProjectileProperties prepares
 * each fireball that execute spawns.
 */
public class WalkcycleProcedure {
	/**
	 * The x, y and z given here are captured by every queued task, so later sounds, particles and
	 * fireball spawn points use this position, not where the entity is when the task runs. By
	 * contrast, entity.getZ(), getLookAngle() and getTarget() are read when each task runs. The
	 * method has no return value.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns at once, so no flags change and no tasks are queued.
		if (entity == null)
			return;
		// Runs only while allowanimation is true. Attacks set it to false, so during an attack
		// DATA_walk keeps its last value until a reset task sets allowanimation back to true.
		if (entity instanceof DragonEntity _datEntGetBool4 && _datEntGetBool4.getEntityData().get(DragonEntity.DATA_allowanimation)) {
			// Exact comparison with zero on the X and Z velocity only. DATA_walk becomes true when
			// the entity has no horizontal motion and false for any horizontal motion, however
			// small. Example: a velocity of (0, -0.08, 0) from falling alone still sets DATA_walk
			// to true, because Y is not checked.
			if (((entity.getDeltaMovement().x() == 0) && (entity.getDeltaMovement().z() == 0))) {
				if (entity instanceof DragonEntity _datEntSetB11)
					_datEntSetB11.getEntityData().set(DragonEntity.DATA_walk, true);
			} else {
				if (entity instanceof DragonEntity _datEntSetB18)
					_datEntSetB18.getEntityData().set(DragonEntity.DATA_walk, false);
			}
		}
		// Any entity that is not a DragonEntity with shouldwalk true has its whole velocity
		// zeroed, vertical part included. This covers non-dragon entities too. Attacks set
		// shouldwalk to false, so each call during an attack pins the dragon in place.
		if (!(entity instanceof DragonEntity _datEntGetBool29 && _datEntGetBool29.getEntityData().get(DragonEntity.DATA_shouldwalk)))
			entity.setDeltaMovement(new Vec3(0, 0, 0));
		// Far-away target: teleport onto it
		BbMod.queueServerWork(60, () -> {
			// This test runs 60 ticks after the call. It needs an aggressive Mob, no attack in
			// progress, and a horizontal distance to the target of at least 45 blocks; Y is
			// ignored. Example: offsets of 27 and 36 give sqrt(729 + 1296) = 45, which passes
			// because the test is 45 <= distance.
			if ((entity instanceof Mob _ent && _ent.isAggressive())
					&& !(entity instanceof DragonEntity _datEntGetBool6 && _datEntGetBool6.getEntityData().get(DragonEntity.DATA_isattacking))
					&& (45) <= Math.sqrt(
							Math.pow((entity.getX() - (((entity instanceof Mob _mobEntity) ? _mobEntity.getTarget() : null).getX())), 2)
									+ Math.pow((entity.getZ() - (((entity instanceof Mob _mobEntity2) ? _mobEntity2.getTarget() : null).getZ())), 2))) {
				// Setting isattacking first makes both the close-range path and later far-range
				// checks skip this dragon until a reset task clears the flag.
				if (entity instanceof DragonEntity _datEntSetB18)
					_datEntSetB18.getEntityData().set(DragonEntity.DATA_isattacking, true);
				// The bounds of nextInt(2, 2) are equal, so this always stores attack type 2.
				if (entity instanceof DragonEntity _datEntSetI38)
					_datEntSetI38.getEntityData().set(DragonEntity.DATA_attacktype, Mth.nextInt(RandomSource.create(), 2, 2));
				// With shouldwalk false, each later call to execute zeroes the dragon's velocity.
				// With allowanimation false, DATA_walk stops updating.
				if (entity instanceof DragonEntity _datEntSetB41)
					_datEntSetB41.getEntityData().set(DragonEntity.DATA_shouldwalk, false);
				if (entity instanceof DragonEntity _datEntSetB45)
					_datEntSetB45.getEntityData().set(DragonEntity.DATA_allowanimation, false);
				// For a DragonEntity this is always 2 after the set above. A Mob that is not a
				// DragonEntity reads 0 here, so it gets no teleport.
				if ((entity instanceof DragonEntity _datEntI10 ? _datEntI10.getEntityData().get(DragonEntity.DATA_attacktype) : 0) == 2) {
					// The teleport waits 91 ticks, and aggression is checked again when that time
					// comes.
					BbMod.queueServerWork(91, () -> {
						// If the dragon is no longer aggressive, the glow, teleport, sounds and
						// hit task are skipped, but the reset queued below still runs.
						if ((entity instanceof Mob _ent2 && _ent2.isAggressive())) {
							// Glow is switched on for the teleport and switched off again by the
							// 9-tick task queued below.
							if (entity instanceof DragonEntity _datEntSetB54)
								_datEntSetB54.getEntityData().set(DragonEntity.DATA_SHOULSGLOW, true);
							// Moves the dragon to the target's exact X, Y and Z. getTarget() is
							// read again at this tick, so a target that changed during the wait is
							// the one followed.
							entity.teleportTo((entity instanceof Mob _mobEntity3 ? _mobEntity3.getTarget() : null).getX(),
									(entity instanceof Mob _mobEntity4 ? _mobEntity4.getTarget() : null).getY(),
									(entity instanceof Mob _mobEntity5 ? _mobEntity5.getTarget() : null).getZ());
							if (entity instanceof ServerPlayer _player) {
								_player.connection.teleport((entity instanceof Mob _mobEntity6 ? _mobEntity6.getTarget() : null).getX(),
										(entity instanceof Mob _mobEntity7 ? _mobEntity7.getTarget() : null).getY(), (entity instanceof Mob _mobEntity8 ? _mobEntity8.getTarget() : null).getZ(),
										entity.getYRot(), entity.getXRot());
							}
							// The sound plays at the captured position, which is where the dragon
							// stood when execute ran, not its arrival point. On the server, a null
							// player means all nearby players hear it; on the client it plays only
							// locally.
							if (world instanceof Level _level) {
								if (!_level.isClientSide())
									_level.playSound(null, BlockPos.containing(x, y, z),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ender_dragon.growl")), SoundSource.MASTER, 7, 1);
								else
									_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ender_dragon.growl")),
											SoundSource.MASTER, 7, 1, false);
							}
							// A second sound follows the same server and client rules, also in the
							// MASTER category at volume 7.
							if (world instanceof Level _level) {
								if (!_level.isClientSide())
									_level.playSound(null, BlockPos.containing(x, y, z),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.enderman.teleport")), SoundSource.MASTER, 7, 1);
								else
									_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.enderman.teleport")),
											SoundSource.MASTER, 7, 1, false);
							}
							// Picks a random yaw in [1, 360) degrees and levels the pitch to 0.
							entity.setYRot((float) Mth.nextDouble(RandomSource.create(), 1, 360));
							entity.setXRot(0);
							// Body and head yaw are set to the same new yaw, so the whole model
							// faces one way.
							entity.setYBodyRot(entity.getYRot());
							entity.setYHeadRot(entity.getYRot());
							// Copying the new angles into the previous-tick fields, both here and
							// in the LivingEntity fields below, keeps rendering from interpolating
							// a sweep from the old facing to the new one.
							entity.yRotO = entity.getYRot();
							entity.xRotO = entity.getXRot();
							if (entity instanceof LivingEntity _entity) {
								_entity.yBodyRotO = entity.getYRot();
								_entity.yHeadRotO = entity.getYRot();
							}
							// The glow lasts 9 ticks after the teleport, so it ends before the
							// 13-tick hit check.
							BbMod.queueServerWork(9, () -> {
								if (entity instanceof DragonEntity _datEntSetB10)
									_datEntSetB10.getEntityData().set(DragonEntity.DATA_SHOULSGLOW, false);
							});
							BbMod.queueServerWork(13, () -> {
								// This runs 13 ticks after the teleport. The target is hurt for
								// 0.1 and pushed only if the dragon is still aggressive and the
								// target still within 6 blocks horizontally. Example: offsets of 3
								// and 4 give sqrt(9+16) = 5, which is within range.
								if ((entity instanceof Mob _ent3 && _ent3.isAggressive()) && (6) >= Math.sqrt(Math.pow((entity.getX() - (((entity instanceof Mob _mobEntity) ? _mobEntity.getTarget() : null).getX())), 2)
										+ Math.pow((entity.getZ() - (((entity instanceof Mob _mobEntity2) ? _mobEntity2.getTarget() : null).getZ())), 2))) {
									((entity instanceof Mob _entity) ? _entity.getTarget() : null)
											.hurt(new DamageSource(world.holderOrThrow(DamageTypes.THROWN)), 0.1F);
									((entity instanceof Mob _entity) ? _entity.getTarget() : null).push((entity.getLookAngle().x * 5), 1.2, (entity.getLookAngle().z * 5));
								}
							});
						}
						// This reset is queued whether or not the dragon was still aggressive. It
						// runs 38 ticks after the 91-tick wait, so 60 + 91 + 38 = 189 ticks after
						// execute the flags return to idle: shouldwalk and allowanimation true,
						// attacktype 0, isattacking false.
						BbMod.queueServerWork(38, () -> {
							if (entity instanceof DragonEntity _datEntSetB77)
								_datEntSetB77.getEntityData().set(DragonEntity.DATA_shouldwalk, true);
							if (entity instanceof DragonEntity _datEntSetB81)
								_datEntSetB81.getEntityData().set(DragonEntity.DATA_allowanimation, true);
							if (entity instanceof DragonEntity _datEntSetI47)
								_datEntSetI47.getEntityData().set(DragonEntity.DATA_attacktype, 0);
							if (entity instanceof DragonEntity _datEntSetB50)
								_datEntSetB50.getEntityData().set(DragonEntity.DATA_isattacking, false);
						});
					});
				}
			}
		});
		// The flag belongs to the whole world, not to one dragon. It is checked now and applied 20
		// ticks later to this entity only. Every call made before the task clears the flag queues
		// one more reset task.
		if ((BbModVariables.MapVariables.get(world).shouldresetdragonstats)) {
			BbMod.queueServerWork(20, () -> {
				// Only a DragonEntity has its flags changed; for any other entity the task just
				// clears the world flag.
				if (entity instanceof DragonEntity _datEntSetB85)
					_datEntSetB85.getEntityData().set(DragonEntity.DATA_shouldwalk, true);
				if (entity instanceof DragonEntity _datEntSetB89)
					_datEntSetB89.getEntityData().set(DragonEntity.DATA_allowanimation, true);
				if (entity instanceof DragonEntity _datEntSetI96)
					_datEntSetI96.getEntityData().set(DragonEntity.DATA_attacktype, 0);
				if (entity instanceof DragonEntity _datEntSetB99)
					_datEntSetB99.getEntityData().set(DragonEntity.DATA_isattacking, false);
				// The flag is cleared through a fresh MapVariables lookup, and syncData is called
				// after the write, as it is for DRAGONRESETMUSIC.
				BbModVariables.MapVariables.get(world).shouldresetdragonstats = false;
				BbModVariables.MapVariables.get(world).syncData(world);
			});
		}
		// One tick after this call, the flag is cleared and synced before BossmusicProcedure runs
		// with this world and entity.
		if ((BbModVariables.MapVariables.get(world).DRAGONRESETMUSIC)) {
			BbMod.queueServerWork(1, () -> {
				BbModVariables.MapVariables.get(world).DRAGONRESETMUSIC = false;
				BbModVariables.MapVariables.get(world).syncData(world);
				BossmusicProcedure.execute(world, entity);
			});
		}
		// Close-range target: pick a random attack
		if ((entity instanceof Mob _ent && _ent.isAggressive())) {
			// Aggression is checked now and again on each of the next three ticks before any
			// attack starts. A lapse at any step drops the whole chain for this call.
			BbMod.queueServerWork(1, () -> {
				// Targets that are players are skipped. A null target also passes this test,
				// because null is not an instance of Player.
				if (!(((entity instanceof Mob _entGetTarget) ? _entGetTarget.getTarget() : null) instanceof Player)) {
					BbMod.queueServerWork(1, () -> {
						if (entity instanceof Mob _ent2 && _ent2.isAggressive()) {
							// Strict test: the horizontal distance must be under 5 blocks.
							// Example: offsets of 3 and 4 give exactly 5, which starts nothing,
							// while 3 and 3.9 give about 4.92, which does.
							if ((5) > Math.sqrt(Math.pow((entity.getX() - (((entity instanceof Mob _mobEntity) ? _mobEntity.getTarget() : null).getX())), 2)
									+ Math.pow((entity.getZ() - (((entity instanceof Mob _mobEntity2) ? _mobEntity2.getTarget() : null).getZ())), 2))) {
								BbMod.queueServerWork(1, () -> {
									// No new attack starts while one is running (isattacking) or
									// while DATA_spawning is set.
									if ((entity instanceof Mob _ent3 && _ent3.isAggressive())
											&& (!(entity instanceof DragonEntity _datEntGetBool82 && _datEntGetBool82.getEntityData().get(DragonEntity.DATA_isattacking))
													&& !(entity instanceof DragonEntity _datEntGetBool83 && _datEntGetBool83.getEntityData().get(DragonEntity.DATA_spawning)))) {
										// From here until a reset task runs, isattacking stays
										// true, which also blocks the far-range teleport check.
										if (entity instanceof DragonEntity _datEntSetB59)
											_datEntSetB59.getEntityData().set(DragonEntity.DATA_isattacking, true);
										// nextInt includes both ends, so each value from 1 to 5 is
										// equally likely.
										if (entity instanceof DragonEntity _datEntSetI63)
											_datEntSetI63.getEntityData().set(DragonEntity.DATA_attacktype, Mth.nextInt(RandomSource.create(), 1, 5));
										if (entity instanceof DragonEntity _datEntSetB66)
											_datEntSetB66.getEntityData().set(DragonEntity.DATA_shouldwalk, false);
										if (entity instanceof DragonEntity _datEntSetB70)
											_datEntSetB70.getEntityData().set(DragonEntity.DATA_allowanimation, false);
										// A roll of 5 is rerolled into 1 or 2. The final odds are
										// 3/10 each for types 1 and 2 and 2/10 each for types 3
										// and 4, so type 5 never reaches the dispatch below.
										if ((entity instanceof DragonEntity _datEntI75 ? _datEntI75.getEntityData().get(DragonEntity.DATA_attacktype) : 0) == 5) {
											if (entity instanceof DragonEntity _datEntSetI75)
												_datEntSetI75.getEntityData().set(DragonEntity.DATA_attacktype, Mth.nextInt(RandomSource.create(), 1, 2));
										}
										// The type is read again two ticks later, and at most one
										// of the four branches below matches. For a Mob that is
										// not a DragonEntity every read gives 0, so none of them
										// runs.
										BbMod.queueServerWork(2, () -> {
											// Type 1 waits 32 ticks, then hits two ticks later if
											// the target is within 7 blocks. Its reset runs 30
											// ticks after the 32-tick wait, which is 62 ticks
											// after dispatch.
											if ((entity instanceof DragonEntity _datEntI78 ? _datEntI78.getEntityData().get(DragonEntity.DATA_attacktype) : 0) == 1) {
												BbMod.queueServerWork(32, () -> {
													// Only the sound and the hit depend on this
													// aggression check; the particle burst and the reset
													// below run either way.
													if (entity instanceof Mob _ent4 && _ent4.isAggressive()) {
														BbMod.queueServerWork(1, () -> {
															// The 7-block horizontal range is inclusive. The
															// explosion sound below plays whether or not the
															// target is in range, one tick before any hit.
															if ((entity instanceof Mob _ent5 && _ent5.isAggressive()) && (7) >= Math.sqrt(Math.pow((entity.getX() - (((entity instanceof Mob _mobEntity) ? _mobEntity.getTarget() : null).getX())), 2)
																	+ Math.pow((entity.getZ() - (((entity instanceof Mob _mobEntity2) ? _mobEntity2.getTarget() : null).getZ())), 2))) {
																BbMod.queueServerWork(1, () -> {
																	// The target is pushed first, then hurt. The push is
																	// 6 times the look direction horizontally plus 1
																	// upward, followed by 6 THROWN damage. Example: a
																	// look of (0.6, 0, 0.8) gives a push of (3.6, 1,
																	// 4.8).
																	if ((entity instanceof Mob _ent6 && _ent6.isAggressive())) {
																		((entity instanceof Mob _entity) ? _entity.getTarget() : null).push((entity.getLookAngle().x * 6), 1,
																				(entity.getLookAngle().z * 6));
																		((entity instanceof Mob _entity) ? _entity.getTarget() : null)
																				.hurt(new DamageSource(world.holderOrThrow(DamageTypes.THROWN)), 6);
																	}
																});
															}
															// The sound plays at low pitch 0.2 and volume 2 in
															// the NEUTRAL category, at the captured position.
															if (world instanceof Level _level) {
																if (!_level.isClientSide())
																	_level.playSound(null, BlockPos.containing(x, y, z),
																			BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.explode")), SoundSource.NEUTRAL,
																			2, 0.2f);
																else
																	_level.playLocalSound(x, y, z,
																			BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.explode")),
																			SoundSource.NEUTRAL, 2, 0.2f, false);
															}
														});
													}
													// Eighty passes of 70 particles each send 5600
													// particles in one tick, spread 2 by 0.3 by 2 around
													// the captured position. Nothing is sent unless the
													// world is a ServerLevel.
													for (int index0 = 0; index0 < 80; index0++) {
														if (world instanceof ServerLevel _level)
															_level.sendParticles(BbModParticleTypes.ENDFLING.get(), x, y, z, 70, 2, 0.3, 2, 0.5);
													}
													// This reset is queued inside the 32-tick task, so
													// it runs 62 ticks after dispatch even when no hit
													// happened.
													BbMod.queueServerWork(30, () -> {
														if (entity instanceof DragonEntity _datEntSetB38)
															_datEntSetB38.getEntityData().set(DragonEntity.DATA_shouldwalk, true);
														if (entity instanceof DragonEntity _datEntSetB42)
															_datEntSetB42.getEntityData().set(DragonEntity.DATA_allowanimation, true);
														if (entity instanceof DragonEntity _datEntSetI50)
															_datEntSetI50.getEntityData().set(DragonEntity.DATA_attacktype, 0);
														if (entity instanceof DragonEntity _datEntSetB53)
															_datEntSetB53.getEntityData().set(DragonEntity.DATA_isattacking, false);
													});
												});
											}
											// Type 2 runs the far-range teleport sequence from
											// close range. It differs in three ways: the growl
											// plays at volume 4 in NEUTRAL, the hit check is
											// queued one tick later, and the hit is skipped once
											// the world flag dragondead is true.
											if ((entity instanceof DragonEntity _datEntI3 ? _datEntI3.getEntityData().get(DragonEntity.DATA_attacktype) : 0) == 2) {
												// After 91 ticks, the glow, teleport and sounds need
												// the dragon to still be aggressive.
												BbMod.queueServerWork(91, () -> {
													if ((entity instanceof Mob _ent7 && _ent7.isAggressive())) {
														if (entity instanceof DragonEntity _datEntSetB111)
															_datEntSetB111.getEntityData().set(DragonEntity.DATA_SHOULSGLOW, true);
														// The teleport goes to the target's X, Y and Z as
														// read at this tick.
														entity.teleportTo((entity instanceof Mob _mobEntity4 ? _mobEntity4.getTarget() : null).getX(),
																(entity instanceof Mob _mobEntity5 ? _mobEntity5.getTarget() : null).getY(),
																(entity instanceof Mob _mobEntity6 ? _mobEntity6.getTarget() : null).getZ());
														if (entity instanceof ServerPlayer _player) {
															_player.connection.teleport((entity instanceof Mob _mobEntity7 ? _mobEntity7.getTarget() : null).getX(),
																	(entity instanceof Mob _mobEntity8 ? _mobEntity8.getTarget() : null).getY(),
																	(entity instanceof Mob _mobEntity9 ? _mobEntity9.getTarget() : null).getZ(), entity.getYRot(), entity.getXRot());
														}
														// The growl plays at the captured position, not at
														// the arrival point.
														if (world instanceof Level _level) {
															if (!_level.isClientSide())
																_level.playSound(null, BlockPos.containing(x, y, z),
																		BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ender_dragon.growl")),
																		SoundSource.NEUTRAL, 4, 1);
															else
																_level.playLocalSound(x, y, z,
																		BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ender_dragon.growl")),
																		SoundSource.NEUTRAL, 4, 1, false);
														}
														// The teleport sound uses the same settings as in
														// the far-range path: MASTER category, volume 7.
														if (world instanceof Level _level) {
															if (!_level.isClientSide())
																_level.playSound(null, BlockPos.containing(x, y, z),
																		BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.enderman.teleport")),
																		SoundSource.MASTER, 7, 1);
															else
																_level.playLocalSound(x, y, z,
																		BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.enderman.teleport")),
																		SoundSource.MASTER, 7, 1, false);
														}
														// Picks a random yaw in [1, 360) degrees and a level
														// pitch, as in the far-range path.
														entity.setYRot((float) Mth.nextDouble(RandomSource.create(), 1, 360));
														entity.setXRot(0);
														entity.setYBodyRot(entity.getYRot());
														entity.setYHeadRot(entity.getYRot());
														// Setting the previous-tick rotations to match stops
														// the client from interpolating a turn toward the
														// new facing.
														entity.yRotO = entity.getYRot();
														entity.xRotO = entity.getXRot();
														if (entity instanceof LivingEntity _entity) {
															_entity.yBodyRotO = entity.getYRot();
															_entity.yHeadRotO = entity.getYRot();
														}
													}
													// This task is queued whether or not the dragon was
													// aggressive. The hit it may queue runs one tick
													// later, 14 ticks after the teleport.
													BbMod.queueServerWork(13, () -> {
														if ((entity instanceof Mob _ent8 && _ent8.isAggressive())) {
															BbMod.queueServerWork(1, () -> {
																// The hit needs aggression, a horizontal range of at
																// most 6 blocks and dragondead false. Here the
																// target is hurt for 0.1 first and then pushed 5
																// times the look direction horizontally and 1.2
																// upward; type 1 pushes before it hurts.
																if ((entity instanceof Mob _ent14 && _ent14.isAggressive()) && (6) >= Math.sqrt(Math.pow((entity.getX() - (((entity instanceof Mob _mobEntity) ? _mobEntity.getTarget() : null).getX())), 2)
																		+ Math.pow((entity.getZ() - (((entity instanceof Mob _mobEntity2) ? _mobEntity2.getTarget() : null).getZ())), 2))
																		&& (BbModVariables.MapVariables.get(world).dragondead == false)) {
																	((entity instanceof Mob _entity) ? _entity.getTarget() : null).hurt(
																			new DamageSource(world.holderOrThrow(DamageTypes.THROWN)), 0.1F);
																	((entity instanceof Mob _entity) ? _entity.getTarget() : null).push((entity.getLookAngle().x * 5), 1.2,
																			(entity.getLookAngle().z * 5));
																}
															});
														}
														// The reset comes 25 ticks after the 13-tick task,
														// which is 38 ticks after the 91-tick wait, the same
														// as the distance path, also when the dragon was no
														// longer aggressive then.
														BbMod.queueServerWork(25, () -> {
															if (entity instanceof DragonEntity _datEntSetB120)
																_datEntSetB120.getEntityData().set(DragonEntity.DATA_shouldwalk, true);
															if (entity instanceof DragonEntity _datEntSetB125)
																_datEntSetB125.getEntityData().set(DragonEntity.DATA_allowanimation, true);
															if (entity instanceof DragonEntity _datEntSetI131)
																_datEntSetI131.getEntityData().set(DragonEntity.DATA_attacktype, 0);
															if (entity instanceof DragonEntity _datEntSetB134)
																_datEntSetB134.getEntityData().set(DragonEntity.DATA_isattacking, false);
														});
													});
													// Glow ends 9 ticks after the 91-tick wait, before
													// the 13-tick hit task runs.
													BbMod.queueServerWork(9, () -> {
														if (entity instanceof DragonEntity _datEntSetB108)
															_datEntSetB108.getEntityData().set(DragonEntity.DATA_SHOULSGLOW, false);
													});
												});
											}
											// Type 3 is an optional shove at dispatch followed by
											// nine fireballs between ticks 20 and 65. All of it
											// except the reset needs the dragon to be aggressive
											// at dispatch.
											if ((entity instanceof DragonEntity _datEntI12 ? _datEntI12.getEntityData().get(DragonEntity.DATA_attacktype) : 0) == 3) {
												if ((entity instanceof Mob _ent9 && _ent9.isAggressive())) {
													// The 6-block horizontal range is inclusive, and
													// aggression is checked again. The shove lands one
													// tick later.
													if ((6) >= Math.sqrt(Math.pow((entity.getX() - (((entity instanceof Mob _mobEntity) ? _mobEntity.getTarget() : null).getX())), 2)
															+ Math.pow((entity.getZ() - (((entity instanceof Mob _mobEntity2) ? _mobEntity2.getTarget() : null).getZ())), 2))
															&& (entity instanceof Mob _ent10 && _ent10.isAggressive())) {
														BbMod.queueServerWork(1, () -> {
															// Pushes 6 times the look direction horizontally but
															// only 0.2 upward, then deals 0.1 THROWN damage.
															if (entity instanceof Mob _ent15 && _ent15.isAggressive()) {
																((entity instanceof Mob _entity) ? _entity.getTarget() : null).push((entity.getLookAngle().x * 6), 0.2, (entity.getLookAngle().z * 6));
																((entity instanceof Mob _entity) ? _entity.getTarget() : null)
																		.hurt(new DamageSource(world.holderOrThrow(DamageTypes.THROWN)), 0.1F);
															}
														});
													}
													// Each fireball task checks dragondead when it runs,
													// so marking the dragon dead mid-volley stops the
													// remaining shots. All delays count from dispatch.
													// Across the nine shots the X offsets, in multiples
													// of look X, run 0, +2, -2, -5, -5, -2, 0, +2, +5,
													// and Z sits at +8 or -8 times look Z.
													BbMod.queueServerWork(20, () -> {
														if ((BbModVariables.MapVariables.get(world).dragondead == false)) {
															// Each shot is announced by a sound at the captured
															// position, in the MASTER category at volume 3.
															if (world instanceof Level _level) {
																if (!_level.isClientSide())
																	_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT
																			.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1);
																else
																	_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT
																			.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1, false);
															}
															// Spawns only on a ServerLevel.
															// initProjectileProperties makes the dragon the
															// owner and gives a small downward starting motion
															// before the position and shot are set.
															if (world instanceof ServerLevel _level) {
																Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, _level), entity, new Vec3(0, -0.005, 0));
																// The spawn point is 2 blocks above the captured Y
																// and shifted 8 times look Z along Z, with no X
																// shift for this first shot. Example: a look Z of
																// 0.5 moves it 4 blocks along Z.
																_entityToSpawn.setPos(x, (y + 2), (z + (8 * entity.getLookAngle().z)));
																// The aim is the look vector with X and Z doubled,
																// at speed 2 and inaccuracy 0. Example: a look of
																// (0, -0.6, 0.8) becomes (0, -0.6, 1.6), which aims
																// flatter than the look itself.
																_entityToSpawn.shoot((entity.getLookAngle().x * 2), (entity.getLookAngle().y * 1), (entity.getLookAngle().z * 2), 2, 0);
																_level.addFreshEntity(_entityToSpawn);
															}
														}
													});
													BbMod.queueServerWork(25, () -> {
														if ((BbModVariables.MapVariables.get(world).dragondead == false)) {
															if (world instanceof Level _level) {
																if (!_level.isClientSide())
																	_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT
																			.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1);
																else
																	_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT
																			.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1, false);
															}
															if (world instanceof ServerLevel _level) {
																Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, _level), entity, new Vec3(0, -0.005, 0));
																// X is shifted by +2 times look X. This shot and all
																// later ones fly at speed 3, except the 60-tick
																// shot.
																_entityToSpawn.setPos((x + (2 * entity.getLookAngle().x)), (y + 2), (z + (8 * entity.getLookAngle().z)));
																_entityToSpawn.shoot((entity.getLookAngle().x * 2), (entity.getLookAngle().y * 1), (entity.getLookAngle().z * 2), 3, 0);
																_level.addFreshEntity(_entityToSpawn);
															}
														}
													});
													BbMod.queueServerWork(30, () -> {
														if ((BbModVariables.MapVariables.get(world).dragondead == false)) {
															if (world instanceof Level _level) {
																if (!_level.isClientSide())
																	_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT
																			.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1);
																else
																	_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT
																			.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1, false);
															}
															if (world instanceof ServerLevel _level) {
																Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, _level), entity, new Vec3(0, -0.005, 0));
																// Both offsets are subtracted, so this shot starts
																// on the opposite side along the look axis from the
																// first two.
																_entityToSpawn.setPos((x - (2 * entity.getLookAngle().x)), (y + 2), (z - (8 * entity.getLookAngle().z)));
																_entityToSpawn.shoot((entity.getLookAngle().x * 2), (entity.getLookAngle().y * 1), (entity.getLookAngle().z * 2), 3, 0);
																_level.addFreshEntity(_entityToSpawn);
															}
														}
													});
													BbMod.queueServerWork(35, () -> {
														if ((BbModVariables.MapVariables.get(world).dragondead == false)) {
															if (world instanceof Level _level) {
																if (!_level.isClientSide())
																	_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT
																			.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1);
																else
																	_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT
																			.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1, false);
															}
															if (world instanceof ServerLevel _level) {
																Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, _level), entity, new Vec3(0, -0.005, 0));
																// The spawn point is -5 times look X and -8 times
																// look Z; the 45-tick shot reuses it.
																_entityToSpawn.setPos((x - (5 * entity.getLookAngle().x)), (y + 2), (z - (8 * entity.getLookAngle().z)));
																_entityToSpawn.shoot((entity.getLookAngle().x * 2), (entity.getLookAngle().y * 1), (entity.getLookAngle().z * 2), 3, 0);
																_level.addFreshEntity(_entityToSpawn);
															}
														}
													});
													BbMod.queueServerWork(45, () -> {
														if ((BbModVariables.MapVariables.get(world).dragondead == false)) {
															if (world instanceof Level _level) {
																if (!_level.isClientSide())
																	_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT
																			.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1);
																else
																	_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT
																			.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1, false);
															}
															if (world instanceof ServerLevel _level) {
																Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, _level), entity, new Vec3(0, -0.005, 0));
																// Uses the same spawn point and speed as the 35-tick
																// shot, after a 10-tick gap with no shot at 40.
																_entityToSpawn.setPos((x - (5 * entity.getLookAngle().x)), (y + 2), (z - (8 * entity.getLookAngle().z)));
																_entityToSpawn.shoot((entity.getLookAngle().x * 2), (entity.getLookAngle().y * 1), (entity.getLookAngle().z * 2), 3, 0);
																_level.addFreshEntity(_entityToSpawn);
															}
														}
													});
													BbMod.queueServerWork(50, () -> {
														if ((BbModVariables.MapVariables.get(world).dragondead == false)) {
															if (world instanceof Level _level) {
																if (!_level.isClientSide())
																	_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT
																			.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1);
																else
																	_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT
																			.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1, false);
															}
															if (world instanceof ServerLevel _level) {
																Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, _level), entity, new Vec3(0, -0.005, 0));
																// Uses the same offsets as the 30-tick shot,
																// starting the sweep back toward positive X.
																_entityToSpawn.setPos((x - (2 * entity.getLookAngle().x)), (y + 2), (z - (8 * entity.getLookAngle().z)));
																_entityToSpawn.shoot((entity.getLookAngle().x * 2), (entity.getLookAngle().y * 1), (entity.getLookAngle().z * 2), 3, 0);
																_level.addFreshEntity(_entityToSpawn);
															}
														}
													});
													BbMod.queueServerWork(55, () -> {
														if ((BbModVariables.MapVariables.get(world).dragondead == false)) {
															if (world instanceof Level _level) {
																if (!_level.isClientSide())
																	_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT
																			.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1);
																else
																	_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT
																			.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1, false);
															}
															if (world instanceof ServerLevel _level) {
																Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, _level), entity, new Vec3(0, -0.005, 0));
																// Uses the first shot's spawn point, but at speed 3
																// instead of 2.
																_entityToSpawn.setPos(x, (y + 2), (z + (8 * entity.getLookAngle().z)));
																_entityToSpawn.shoot((entity.getLookAngle().x * 2), (entity.getLookAngle().y * 1), (entity.getLookAngle().z * 2), 3, 0);
																_level.addFreshEntity(_entityToSpawn);
															}
														}
													});
													BbMod.queueServerWork(60, () -> {
														if ((BbModVariables.MapVariables.get(world).dragondead == false)) {
															if (world instanceof Level _level) {
																if (!_level.isClientSide())
																	_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT
																			.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1);
																else
																	_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT
																			.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1, false);
															}
															if (world instanceof ServerLevel _level) {
																Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, _level), entity, new Vec3(0, -0.005, 0));
																// Uses the 25-tick shot's spawn point at speed 2.
																_entityToSpawn.setPos((x + (2 * entity.getLookAngle().x)), (y + 2), (z + (8 * entity.getLookAngle().z)));
																_entityToSpawn.shoot((entity.getLookAngle().x * 2), (entity.getLookAngle().y * 1), (entity.getLookAngle().z * 2), 2, 0);
																_level.addFreshEntity(_entityToSpawn);
															}
														}
													});
													BbMod.queueServerWork(65, () -> {
														if ((BbModVariables.MapVariables.get(world).dragondead == false)) {
															if (world instanceof Level _level) {
																if (!_level.isClientSide())
																	_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT
																			.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1);
																else
																	_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT
																			.get(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.MASTER, 3, 1, false);
															}
															if (world instanceof ServerLevel _level) {
																Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, _level), entity, new Vec3(0, -0.005, 0));
																// The widest positive shift, +5 times look X, ends
																// the volley. The reset below follows at tick 100.
																_entityToSpawn.setPos((x + (5 * entity.getLookAngle().x)), (y + 2), (z + (8 * entity.getLookAngle().z)));
																_entityToSpawn.shoot((entity.getLookAngle().x * 2), (entity.getLookAngle().y * 1), (entity.getLookAngle().z * 2), 3, 0);
																_level.addFreshEntity(_entityToSpawn);
															}
														}
													});
												}
												// The reset at tick 100 comes after the last
												// fireball at tick 65; it is queued even when the
												// dragon is no longer aggressive at dispatch.
												BbMod.queueServerWork(100, () -> {
													if (entity instanceof DragonEntity _datEntSetB138)
														_datEntSetB138.getEntityData().set(DragonEntity.DATA_shouldwalk, true);
													if (entity instanceof DragonEntity _datEntSetB142)
														_datEntSetB142.getEntityData().set(DragonEntity.DATA_allowanimation, true);
													if (entity instanceof DragonEntity _datEntSetI149)
														_datEntSetI149.getEntityData().set(DragonEntity.DATA_attacktype, 0);
													if (entity instanceof DragonEntity _datEntSetB152)
														_datEntSetB152.getEntityData().set(DragonEntity.DATA_isattacking, false);
												});
											}
											// Type 4 has three queued steps: a breath sequence at
											// tick 40 that can deal heavy fire damage, a single
											// vertical fireball at tick 50, and the reset at tick
											// 170. None of them checks aggression at dispatch.
											if ((entity instanceof DragonEntity _datEntI6 ? _datEntI6.getEntityData().get(DragonEntity.DATA_attacktype) : 0) == 4) {
												BbMod.queueServerWork(40, () -> {
													// The whole breath sequence is skipped if dragondead
													// is true at tick 40.
													if ((BbModVariables.MapVariables.get(world).dragondead == false)) {
														if (world instanceof Level _level) {
															// A deep growl, pitch 0.5 and volume 7 in the
															// NEUTRAL category, plays at the captured position.
															if (!_level.isClientSide())
																_level.playSound(null, BlockPos.containing(x, y, z),
																		BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ender_dragon.growl")), SoundSource.NEUTRAL,
																		7, 0.5f);
															else
																_level.playLocalSound(x, y, z,
																		BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ender_dragon.growl")), SoundSource.NEUTRAL,
																		7, 0.5f, false);
														}
														// Sends 45 breath particles 6 blocks above the
														// captured Y, at the current Z plus twice look Z.
														if (world instanceof ServerLevel _level)
															_level.sendParticles(ParticleTypes.DRAGON_BREATH, x, (y + 6), (entity.getZ() + (2 * entity.getLookAngle().z)), 45, 0.001, -8, 0.001, 1);
														// Eighty outer passes each make 40 identical lookAt
														// calls, 3200 in all within this tick. The aim point
														// is 6 above the captured X and Y at the current Z,
														// because the look term is multiplied by 0.
														for (int index3 = 0; index3 < 80; index3++) {
															for (int index4 = 0; index4 < 40; index4++) {
																if ((BbModVariables.MapVariables.get(world).dragondead == false)) {
																	entity.lookAt(EntityAnchorArgument.Anchor.EYES,
																			new Vec3(x, (y + 6), (entity.getZ() + (0 * entity.getLookAngle().z))));
																}
															}
															// Each outer pass queues one task with the same
															// 10-tick delay, so all 80 run together 50 ticks
															// after dispatch. Each sends 25 particles 6 blocks
															// below the captured Y.
															BbMod.queueServerWork(10, () -> {
																if (world instanceof ServerLevel _level)
																	_level.sendParticles(ParticleTypes.DRAGON_BREATH, x, (y - 6), (entity.getZ() + (0 * entity.getLookAngle().z)), 25, 0.001, -8,
																			0.001, 0.02);
																// Each of the 80 tasks can go on to hurt the target,
																// so up to 80 hurt calls of 80 IN_FIRE damage happen
																// two ticks later, 52 ticks after dispatch.
																if ((entity instanceof Mob _ent11 && _ent11.isAggressive())) {
																	BbMod.queueServerWork(1, () -> {
																		// The 6-block horizontal range is inclusive, and
																		// dragondead must still be false.
																		if ((entity instanceof Mob _ent12 && _ent12.isAggressive()) && (6) >= Math.sqrt(Math.pow(
																				(entity.getX() - (((entity instanceof Mob _mobEntity) ? _mobEntity.getTarget() : null).getX())), 2)
																				+ Math.pow((entity.getZ() - (((entity instanceof Mob _mobEntity2) ? _mobEntity2.getTarget() : null).getZ())), 2))
																				&& (BbModVariables.MapVariables.get(world).dragondead == false)) {
																			BbMod.queueServerWork(1, () -> {
																				if ((entity instanceof Mob _ent13 && _ent13.isAggressive())) {
																					((entity instanceof Mob _entity) ? _entity.getTarget() : null).hurt(
																							new DamageSource(world.holderOrThrow(DamageTypes.IN_FIRE)), 80);
																				}
																			});
																		}
																	});
																}
															});
														}
													}
												});
												// One fireball at tick 50, the same tick as the
												// breath particles. It spawns 6 above the captured Y
												// with a starting downward motion of 0.05.
												BbMod.queueServerWork(50, () -> {
													if ((BbModVariables.MapVariables.get(world).dragondead == false)) {
														if (world instanceof ServerLevel _level) {
															Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, _level), entity, new Vec3(0, -0.05, 0));
															_entityToSpawn.setPos(x, (y + 6), (entity.getZ() + (2 * entity.getLookAngle().z)));
															// X and Z are multiplied by 0, so the shot moves
															// only along Y, up or down by the sign of look Y, at
															// speed 3.
															_entityToSpawn.shoot((entity.getLookAngle().x * 0), (entity.getLookAngle().y * 1), (entity.getLookAngle().z * 0), 3, 0);
															_level.addFreshEntity(_entityToSpawn);
														}
													}
												});
												// The reset runs 170 ticks after dispatch, long
												// after the hits at tick 52.
												BbMod.queueServerWork(170, () -> {
													if (entity instanceof DragonEntity _datEntSetB22)
														_datEntSetB22.getEntityData().set(DragonEntity.DATA_shouldwalk, true);
													if (entity instanceof DragonEntity _datEntSetB26)
														_datEntSetB26.getEntityData().set(DragonEntity.DATA_allowanimation, true);
													if (entity instanceof DragonEntity _datEntSetI34)
														_datEntSetI34.getEntityData().set(DragonEntity.DATA_attacktype, 0);
													if (entity instanceof DragonEntity _datEntSetB37)
														_datEntSetB37.getEntityData().set(DragonEntity.DATA_isattacking, false);
												});
											}
										});
									}
								});
							}
						}
					});
				}
			});
		}
	}

	/**
	 * Sets the shooter as owner. Only for a non-zero vector does it set that vector as the
	 * starting velocity and mark hasImpulse so the changed motion is sent out. It returns the same
	 * instance so the caller can go on to setPos and shoot; every call in execute passes a
	 * non-zero downward vector.
	 */
	private static Projectile initProjectileProperties(Projectile entityToSpawn, Entity shooter, Vec3 acceleration) {
		entityToSpawn.setOwner(shooter);
		if (!Vec3.ZERO.equals(acceleration)) {
			entityToSpawn.setDeltaMovement(acceleration);
			entityToSpawn.hasImpulse = true;
		}
		return entityToSpawn;
	}
}
