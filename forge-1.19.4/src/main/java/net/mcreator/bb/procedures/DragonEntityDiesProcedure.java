/*
 * Handles a dragon's death, given the dying entity, its killer and the death coordinates, and does
 * nothing unless both entities are present. It records the death in the shared map variables,
 * stops the bb:sigmadragontheme music for all players, and places the endportallit structure at x
 * = strx. It then fires particle bursts on server levels, messages a player killer, applies a
 * small damage source to any killer and grants the vanilla kill_dragon advancement. Finally it
 * queues twelve tasks sharing the killedamount counter in the map variables; per kill at most one
 * of them places an endgateway structure and advances the counter.
 */
package net.mcreator.bb.procedures;

import net.mcreator.bb.BbMod;
import net.mcreator.bb.init.BbModParticleTypes;
import net.mcreator.bb.network.BbModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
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
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// A death with no killer entity returns here, before dragondead is set, so none of the
		// effects below happen.
		if (entity == null || sourceentity == null)
			return;
		{
			// dragondead becomes true on every qualifying death and nothing in this method resets
			// it; syncData follows the write so it carries the new value.
			boolean _setval = true;
			BbModVariables.MapVariables.get(world).dragondead = _setval;
			BbModVariables.MapVariables.get(world).syncData(world);
		}
		// The stopsound command runs as the server with permission level 4, positioned at the
		// dying entity rather than at the passed x, y, z; on a client-side world it is skipped.
		if (world instanceof ServerLevel _serverLevel)
			_serverLevel.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _serverLevel, 4, "", Component.m_237113_(""),
							_serverLevel.m_7654_(), null).m_81324_(),
					("stopsound @a music bb:sigmadragontheme"));
		if (world instanceof ServerLevel _level) {
			// The lit portal always goes to (strx, 63, 50), with only x read from the map
			// variables, so with strx = 30 it lands at (30, 63, 50); if the lookup gives null the
			// placement is skipped and the rest still runs.
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("bb", "endportallit"));
			if (template != null) {
				template.m_230328_(_level,
						BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx), 63, 50),
						BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx), 63, 50),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (!entity.f_19853_.m_5776_())
			entity.m_146870_();
		// Fifty passes of three bursts ask for 100 + 50 + 200 = 350 particles each, 17,500 in all
		// within this one call, all centred on the passed x, y, z.
		for (int index0 = 0; index0 < 50; index0++) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123799_, x, y, z, (int) 100, 30, 0.2, 30, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((BbModParticleTypes.DRAGONSOUL.get()), x, y, z, (int) 50, 5, 1, 5, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((BbModParticleTypes.DRAGONEXPLOSION.get()), x, y, z, (int) 200, 5, 1, 5, 1);
		}
		// Only a player killer is messaged, and only when its own level's m_5776_ is false; other
		// killer types go straight to the damage.
		if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("DRAGON HAS BEEN SLAIN"), true);
		// The damage and the m_5997_ call below apply to any killer entity, not just players, and
		// are not limited to server levels; the damage type is looked up through the world's
		// registry access.
		sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)), (float) 0.1);
		sourceentity.m_5997_(4, 1, 4);
		// Criteria are awarded one by one only while m_8193_ reports the advancement unfinished,
		// so a player who already has it is left untouched.
		if (sourceentity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("minecraft:end/kill_dragon"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		// Tasks for higher counts run earlier, so each kill places only the gateway matching the current count
		BbMod.queueServerWork(12, () -> {
			// The counter is read when the task runs, not when it is queued, through a fresh
			// MapVariables.get(world); at 0 the first gateway goes to (strx, 90, 200) and the
			// counter becomes 1.
			if (BbModVariables.MapVariables.get(world).killedamount == 0) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("bb", "endgateway"));
					if (template != null) {
						template.m_230328_(_level,
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx), 90, 200),
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx), 90, 200),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				{
					// The counter update sits outside the ServerLevel and null-template checks, so
					// it advances even when no gateway was placed.
					double _setval = 1;
					BbModVariables.MapVariables.get(world).killedamount = _setval;
					BbModVariables.MapVariables.get(world).syncData(world);
				}
			}
		});
		BbMod.queueServerWork(11, () -> {
			// Second gateway, 125 west of strx at z 125; with strx = 100 it lands at (-25, 90,
			// 125), and the counter moves from 1 to 2.
			if (BbModVariables.MapVariables.get(world).killedamount == 1) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("bb", "endgateway"));
					if (template != null) {
						template.m_230328_(_level,
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx) - 125, 90, 125),
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx) - 125, 90, 125),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				{
					double _setval = 2;
					BbModVariables.MapVariables.get(world).killedamount = _setval;
					BbModVariables.MapVariables.get(world).syncData(world);
				}
			}
		});
		BbMod.queueServerWork(10, () -> {
			// Third gateway, 200 west of strx at z 50, taken when the counter is 2.
			if (BbModVariables.MapVariables.get(world).killedamount == 2) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("bb", "endgateway"));
					if (template != null) {
						template.m_230328_(_level,
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx) - 200, 90, 50),
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx) - 200, 90, 50),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				{
					double _setval = 3;
					BbModVariables.MapVariables.get(world).killedamount = _setval;
					BbModVariables.MapVariables.get(world).syncData(world);
				}
			}
		});
		BbMod.queueServerWork(9, () -> {
			// Fourth gateway, 125 east of strx at z -125. With the counter at 3, the task queued
			// with 9 fires and sets 4, while the task queued with 8 has already seen 3 and
			// skipped, so this kill advances exactly one step.
			if (BbModVariables.MapVariables.get(world).killedamount == 3) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("bb", "endgateway"));
					if (template != null) {
						template.m_230328_(_level,
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx) + 125, 90, -125),
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx) + 125, 90, -125),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				{
					double _setval = 4;
					BbModVariables.MapVariables.get(world).killedamount = _setval;
					BbModVariables.MapVariables.get(world).syncData(world);
				}
			}
		});
		BbMod.queueServerWork(8, () -> {
			// Fifth gateway, straight out at (strx, 90, -200), taken when the counter is 4.
			if (BbModVariables.MapVariables.get(world).killedamount == 4) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("bb", "endgateway"));
					if (template != null) {
						template.m_230328_(_level,
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx), 90, -200),
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx), 90, -200),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				{
					double _setval = 5;
					BbModVariables.MapVariables.get(world).killedamount = _setval;
					BbModVariables.MapVariables.get(world).syncData(world);
				}
			}
		});
		BbMod.queueServerWork(7, () -> {
			// Sixth gateway at strx - 125 and z -125; the + -125 form gives the same x offset as
			// the - 125 used in the second step.
			if (BbModVariables.MapVariables.get(world).killedamount == 5) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("bb", "endgateway"));
					if (template != null) {
						template.m_230328_(_level,
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx) + -125, 90, -125),
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx) + -125, 90, -125),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				{
					double _setval = 6;
					BbModVariables.MapVariables.get(world).killedamount = _setval;
					BbModVariables.MapVariables.get(world).syncData(world);
				}
			}
		});
		BbMod.queueServerWork(6, () -> {
			// Seventh gateway, 200 west of strx at z -50, pairing on the west edge with the third
			// step's z 50.
			if (BbModVariables.MapVariables.get(world).killedamount == 6) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("bb", "endgateway"));
					if (template != null) {
						template.m_230328_(_level,
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx) + -200, 90, -50),
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx) + -200, 90, -50),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				{
					double _setval = 7;
					BbModVariables.MapVariables.get(world).killedamount = _setval;
					BbModVariables.MapVariables.get(world).syncData(world);
				}
			}
		});
		BbMod.queueServerWork(5, () -> {
			// Eighth gateway, 200 west of strx at z 0, taken when the counter is 7.
			if (BbModVariables.MapVariables.get(world).killedamount == 7) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("bb", "endgateway"));
					if (template != null) {
						template.m_230328_(_level,
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx) + -200, 90, 0),
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx) + -200, 90, 0),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				{
					double _setval = 8;
					BbModVariables.MapVariables.get(world).killedamount = _setval;
					BbModVariables.MapVariables.get(world).syncData(world);
				}
			}
		});
		BbMod.queueServerWork(4, () -> {
			// Ninth step: 200 east of strx at z 0, mirroring the eighth step; with strx = 30 the
			// gateway lands at x = 230.
			if (BbModVariables.MapVariables.get(world).killedamount == 8) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("bb", "endgateway"));
					if (template != null) {
						template.m_230328_(_level,
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx) + 200, 90, 0),
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx) + 200, 90, 0),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				{
					double _setval = 9;
					BbModVariables.MapVariables.get(world).killedamount = _setval;
					BbModVariables.MapVariables.get(world).syncData(world);
				}
			}
		});
		BbMod.queueServerWork(3, () -> {
			// Tenth gateway, 125 east of strx at z 125, taken when the counter is 9.
			if (BbModVariables.MapVariables.get(world).killedamount == 9) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("bb", "endgateway"));
					if (template != null) {
						template.m_230328_(_level,
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx) + 125, 90, 125),
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx) + 125, 90, 125),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				{
					double _setval = 10;
					BbModVariables.MapVariables.get(world).killedamount = _setval;
					BbModVariables.MapVariables.get(world).syncData(world);
				}
			}
		});
		BbMod.queueServerWork(2, () -> {
			// Eleventh gateway, 200 east of strx at z 50, taken when the counter is 10.
			if (BbModVariables.MapVariables.get(world).killedamount == 10) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("bb", "endgateway"));
					if (template != null) {
						template.m_230328_(_level,
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx) + 200, 90, 50),
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx) + 200, 90, 50),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				{
					double _setval = 11;
					BbModVariables.MapVariables.get(world).killedamount = _setval;
					BbModVariables.MapVariables.get(world).syncData(world);
				}
			}
		});
		BbMod.queueServerWork(1, () -> {
			// Last gateway, 200 east of strx at z -50; it leaves the counter at 12, which no task
			// matches, so later kills still queue all twelve tasks but place no gateway and keep
			// the counter at 12.
			if (BbModVariables.MapVariables.get(world).killedamount == 11) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("bb", "endgateway"));
					if (template != null) {
						template.m_230328_(_level,
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx) + 200, 90, -50),
								BlockPos.m_274561_((BbModVariables.MapVariables.get(world).strx) + 200, 90, -50),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				{
					double _setval = 12;
					BbModVariables.MapVariables.get(world).killedamount = _setval;
					BbModVariables.MapVariables.get(world).syncData(world);
				}
			}
		});
	}
}
