/*
 * Picks a random x for an end portal structure near z 50, shifts it toward negative x until a
 * twelve-block row at y 63 holds no obsidian, and then places the bb:endportal template there
 * once. All state lives in the shared map variables: strx holds the chosen x and
 * hasspawnedsturcture gates placement, and each change is followed by syncData. Work runs through
 * queued server tasks: the search starts 20 ticks after the call, placement 20 ticks after a free
 * row is found, and a final flag write 20 ticks after that.
 */
package net.mcreator.bb.procedures;

import net.mcreator.bb.BbMod;
import net.mcreator.bb.network.BbModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class SpawnstructureProcedure {
	public static void execute(LevelAccessor world) {
		// Mth.nextDouble gives a value in [-50, 50) from a fresh unseeded RandomSource, so each
		// call starts from a different x.
		BbModVariables.MapVariables.get(world).strx = Mth.nextDouble(RandomSource.create(), -50, 50);
		BbModVariables.MapVariables.get(world).syncData(world);
		BbMod.queueServerWork(20, () -> {
			// Each pass moves strx at most one block, so the search can shift it by at most 50.
			// For example, from a start of 12.7 with obsidian at x 20, the passes go to 11.7,
			// 10.7, 9.7 and 8.7, and the fourth pass finds x 8 to 19 free.
			for (int index0 = 0; index0 < 50; index0++) {
				// BlockPos.containing floors each coordinate, so the twelve tests cover the
				// whole-block columns floor(strx) through floor(strx) + 11 at y 63 and z 50.
				if (world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 11, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 10, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 9, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 8, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 7, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 6, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 5, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 4, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 3, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 2, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 1, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx - 0, 63, 50)).getBlock() == Blocks.OBSIDIAN) {
					// Any obsidian in the span moves the whole span one block toward negative x
					// for the next check.
					BbModVariables.MapVariables.get(world).strx = BbModVariables.MapVariables.get(world).strx - 1;
					BbModVariables.MapVariables.get(world).syncData(world);
				}
				// The state is read again after the shift, so a pass can both move strx and then
				// find the span free. The first pass that finds it free while the flag is still
				// false queues the placement.
				if (!(world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 11, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 10, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 9, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 8, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 7, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 6, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 5, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 4, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 3, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 2, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx + 1, 63, 50)).getBlock() == Blocks.OBSIDIAN
						|| world.getBlockState(BlockPos.containing(BbModVariables.MapVariables.get(world).strx - 0, 63, 50)).getBlock() == Blocks.OBSIDIAN)
						&& !BbModVariables.MapVariables.get(world).hasspawnedsturcture) {
					// The flag is set at once, so no later pass in the same loop queues a
					// placement again.
					BbModVariables.MapVariables.get(world).hasspawnedsturcture = true;
					BbModVariables.MapVariables.get(world).syncData(world);
					// The placement reads strx when it runs, 20 ticks later, so it uses the value
					// in the map variables at that time.
					BbMod.queueServerWork(20, () -> {
						// Templates can only be placed on a server level. On any other accessor,
						// nothing is placed, but the flag is still set.
						if (world instanceof ServerLevel _level) {
							// getOrCreate looks up the bb:endportal template, and the null check
							// skips placement if none comes back.
							StructureTemplate template = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("bb", "endportal"));
							// The template's origin and pivot are both at (strx, 63, 50), with no
							// rotation or mirror, and flag 3 both updates neighbours and sends the
							// change to clients.
							if (template != null)
								template.placeInWorld(_level, BlockPos.containing(BbModVariables.MapVariables.get(world).strx, 63, 50), BlockPos.containing(BbModVariables.MapVariables.get(world).strx, 63, 50),
										new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
						}
						// Twenty ticks after placement, the flag is written true again and synced.
						BbMod.queueServerWork(20, () -> {
							BbModVariables.MapVariables.get(world).hasspawnedsturcture = true;
							BbModVariables.MapVariables.get(world).syncData(world);
						});
					});
				}
			}
		});
	}
}
