/*
 * Drives one mob's walking flags and a ranged teleport-and-knockback attack, using synced data
 * fields on DragonEntity as its state. On each call it sets DATA_walk from the mob's horizontal
 * velocity and halts the mob unless DATA_shouldwalk is on. It also queues a 60-tick check that may
 * start an attack. An attack runs as a chain of delayed tasks timed from that check: teleport to
 * the target at 91 ticks, glow off 9 ticks later, a hit check 13 ticks after the teleport, and all
 * flags restored 38 ticks after it. When the map variable shouldresetdragonstats is set, a
 * separate reset of the same flags is queued.
 */
package net.mcreator.bb.procedures;

import net.mcreator.bb.BbMod;
import net.mcreator.bb.entity.DragonEntity;
import net.mcreator.bb.network.BbModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class WalkcycleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof DragonEntity _datEntSetB && _datEntSetB.m_20088_().m_135370_(DragonEntity.DATA_allowanimation) == true) {
			// DATA_walk is set true only when both x and z velocity are exactly zero; any
			// horizontal motion, however small, sets it false, and vertical velocity is ignored.
			if ((entity.m_20184_().m_7096_()) == 0 && (entity.m_20184_().m_7094_()) == 0) {
				if (entity instanceof DragonEntity _datEntSetB2)
					_datEntSetB2.m_20088_().m_135381_(DragonEntity.DATA_walk, true);
			} else {
				if (entity instanceof DragonEntity _datEntSetB2)
					_datEntSetB2.m_20088_().m_135381_(DragonEntity.DATA_walk, false);
			}
		}
		// Any entity that is not a DragonEntity with DATA_shouldwalk on has its velocity zeroed
		// here, including entities that are not dragons at all.
		if (!(entity instanceof DragonEntity _datEntL5 && _datEntL5.m_20088_().m_135370_(DragonEntity.DATA_shouldwalk) == true))
			entity.m_20256_(new Vec3(0, 0, 0));
		// Each call queues its own check, and that check reads the entity's state when it fires 60
		// ticks later, not at the time of the call.
		BbMod.queueServerWork(60, () -> {
			if (entity instanceof Mob _entGetAttacked && _entGetAttacked.m_5912_()) {
				// The check is skipped while DATA_isattacking is set, so checks queued by earlier
				// calls do not start a second attack. The distance below ignores y: with the mob
				// at (0, 0) and its target at (30, 40) in x and z, sqrt(900 + 1600) = 50, which is
				// at least 45, so an attack starts.
				if (!(entity instanceof DragonEntity _datEntL2 && _datEntL2.m_20088_().m_135370_(DragonEntity.DATA_isattacking) == true)) {
					// Start a teleport attack when the target is at least 45 blocks away horizontally
					if (45 <= Math.sqrt(Math.pow(entity.m_20185_() - (entity instanceof Mob _mobTarget0 ? _mobTarget0.m_5448_() : null).m_20185_(), 2) + Math.pow(entity.m_20189_() - (entity instanceof Mob _mobTarget1 ? _mobTarget1.m_5448_() : null).m_20189_(), 2))) {
						if (entity instanceof DragonEntity _datEntSetB)
							_datEntSetB.m_20088_().m_135381_(DragonEntity.DATA_isattacking, true);
						// A draw from 2 to 2 always yields 2, so the attack type is 2 and the type
						// check below always passes.
						if (entity instanceof DragonEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(DragonEntity.DATA_attacktype, (int) Mth.m_216271_(RandomSource.m_216327_(), 2, 2));
						if (entity instanceof DragonEntity _datEntSetB2)
							_datEntSetB2.m_20088_().m_135381_(DragonEntity.DATA_shouldwalk, false);
						// Clearing DATA_shouldwalk makes later calls zero the velocity, and
						// clearing DATA_allowanimation stops DATA_walk updates, until the reset
						// restores both.
						if (entity instanceof DragonEntity _datEntSetB3)
							_datEntSetB3.m_20088_().m_135381_(DragonEntity.DATA_allowanimation, false);
						if ((entity instanceof DragonEntity _datEntI ? _datEntI.m_20088_().m_135370_(DragonEntity.DATA_attacktype) : 0) == 2) {
							// The mob must still be aggressive after the 91-tick wait; if it is
							// not, no teleport happens, but the flag reset queued at the end still
							// runs.
							BbMod.queueServerWork(91, () -> {
								if (entity instanceof Mob _entGetAttacked2 && _entGetAttacked2.m_5912_()) {
									if (entity instanceof DragonEntity _datEntSetB)
										_datEntSetB.m_20088_().m_135381_(DragonEntity.DATA_SHOULSGLOW, true);
									{
										Entity _ent = entity;
										// The mob moves to its target's current x, y and z; the
										// ServerPlayer branch applies only if the entity itself is
										// a player.
										_ent.m_6021_((entity instanceof Mob _mobTarget0 ? _mobTarget0.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTarget1 ? _mobTarget1.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobTarget2 ? _mobTarget2.m_5448_() : null).m_20189_());
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _mobTarget3 ? _mobTarget3.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTarget4 ? _mobTarget4.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobTarget5 ? _mobTarget5.m_5448_() : null).m_20189_(), _ent.m_146908_(), _ent.m_146909_());
									}
									// Both sounds play at the x, y and z passed into execute,
									// which is the position from the original call, not the mob's
									// position after the teleport.
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl")), SoundSource.MASTER, 7, 1);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl")), SoundSource.MASTER, 7, 1, false);
										}
									}
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.MASTER, 7, 1);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.MASTER, 7, 1, false);
										}
									}
									{
										Entity _ent = entity;
										// The yaw is drawn between 1 and 360 and pitch is set to
										// 0; copying the yaw into the body, head and previous
										// rotations makes the turn take effect at once, with no
										// blending from the old facing.
										_ent.m_146922_((float) (Mth.m_216263_(RandomSource.m_216327_(), 1, 360)));
										_ent.m_146926_(0);
										_ent.m_5618_(_ent.m_146908_());
										_ent.m_5616_(_ent.m_146908_());
										_ent.f_19859_ = _ent.m_146908_();
										_ent.f_19860_ = _ent.m_146909_();
										if (_ent instanceof LivingEntity _entity) {
											_entity.f_20884_ = _entity.m_146908_();
											_entity.f_20886_ = _entity.m_146908_();
										}
									}
									// Clears the glow 9 ticks after the teleport set it.
									BbMod.queueServerWork(9, () -> {
										if (entity instanceof DragonEntity _datEntSetB)
											_datEntSetB.m_20088_().m_135381_(DragonEntity.DATA_SHOULSGLOW, false);
									});
									// Aggression and distance are read again when this runs. The
									// push follows the look vector at that moment, which starts
									// from the random yaw set at teleport. Example: x and z
									// offsets of 3 and 4 give a distance of 5, within the 6-block
									// reach.
									BbMod.queueServerWork(13, () -> {
										// Four ticks after the glow ends, while the mob is still
										// aggressive, a target within 6 blocks horizontally takes 0.1
										// damage and is pushed along the look vector times 5, 1.2 up.
										if (entity instanceof Mob _entGetAttacked3 && _entGetAttacked3.m_5912_() && 6 >= Math.sqrt(Math.pow(entity.m_20185_() - (entity instanceof Mob _mobTarget2 ? _mobTarget2.m_5448_() : null).m_20185_(), 2) + Math.pow(entity.m_20189_() - (entity instanceof Mob _mobTarget3 ? _mobTarget3.m_5448_() : null).m_20189_(), 2))) {
											(entity instanceof Mob _mobTarget4 ? _mobTarget4.m_5448_() : null).m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268425_)), (float) 0.1);
											(entity instanceof Mob _mobTarget5 ? _mobTarget5.m_5448_() : null).m_5997_(entity.m_20154_().f_82479_ * 5, 1.2, entity.m_20154_().f_82481_ * 5);
										}
									});
								}
								// Restores the four DATA fields to their idle values whether or
								// not the teleport ran, which lets a later 60-tick check start a
								// new attack.
								BbMod.queueServerWork(38, () -> {
									if (entity instanceof DragonEntity _datEntSetB)
										_datEntSetB.m_20088_().m_135381_(DragonEntity.DATA_shouldwalk, true);
									if (entity instanceof DragonEntity _datEntSetB)
										_datEntSetB.m_20088_().m_135381_(DragonEntity.DATA_allowanimation, true);
									if (entity instanceof DragonEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(DragonEntity.DATA_attacktype, 0);
									if (entity instanceof DragonEntity _datEntSetB)
										_datEntSetB.m_20088_().m_135381_(DragonEntity.DATA_isattacking, false);
								});
							});
						}
					}
				}
			}
		});
		// The reset fires 20 ticks later, and the map flag is cleared only inside that task, so
		// every call made during those 20 ticks queues another reset.
		if (BbModVariables.MapVariables.get(world).shouldresetdragonstats == true) {
			BbMod.queueServerWork(20, () -> {
				if (entity instanceof DragonEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(DragonEntity.DATA_shouldwalk, true);
				if (entity instanceof DragonEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(DragonEntity.DATA_allowanimation, true);
				if (entity instanceof DragonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DragonEntity.DATA_attacktype, 0);
				if (entity instanceof DragonEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(DragonEntity.DATA_isattacking, false);
				// Clearing and syncing the map flag stops later calls from queuing more resets.
				BbModVariables.MapVariables.get(world).shouldresetdragonstats = false;
				BbModVariables.MapVariables.get(world).syncData(world);
			});
		}
	}
}
