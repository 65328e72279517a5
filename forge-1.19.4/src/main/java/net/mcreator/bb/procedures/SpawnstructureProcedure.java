/*
 * Places the bb:endportal structure template on the row y=63, z=50, while the map variable
 * hasspawnedsturcture is still false. It picks a random x, then slides it toward lower x until a
 * 12-block window holds no Blocks.f_50080_. The chosen x is kept in the shared map variable strx,
 * and the guard is kept in hasspawnedsturcture. Both are read back from the map variables each
 * time they are needed, so each scheduled task sees whatever the map holds when it runs. The work
 * is spread out with queueServerWork: the search runs 20 ticks after the call, placement 20 ticks
 * after a free window is found, and the flag is written again 20 ticks after that.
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
		// The starting x is drawn between -50 and 50 and cast to double; it is re-rolled on every
		// call, even when the structure has already been placed.
		BbModVariables.MapVariables.get(world).strx = (double) (Mth.m_216263_(RandomSource.m_216327_(), (-50), 50));
		BbModVariables.MapVariables.get(world).syncData(world);
		// The search reads strx from the map when it runs 20 ticks later, not the value rolled
		// above.
		BbMod.queueServerWork(20, () -> {
			// Each of the 50 passes moves the window at most one block, so x can slide down by at
			// most 50. Example: with strx = 10 and the block at x = 15, passes 1 to 7 shift strx
			// down to 3. In pass 7 the window 3..14 is clear, so placement is queued in that pass,
			// and later passes find it clear and change nothing. If no clear window is reached
			// within 50 passes, nothing is queued.
			for (int index0 = 0; index0 < (int) (50); index0++) {
				// Shift the spawn x down while any of the 12 blocks at y=63 is still in the way
				if ((world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 11, 63, 50))).m_60734_() == Blocks.f_50080_
						|| (world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 10, 63, 50))).m_60734_() == Blocks.f_50080_
						|| (world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 9, 63, 50))).m_60734_() == Blocks.f_50080_
						|| (world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 8, 63, 50))).m_60734_() == Blocks.f_50080_
						|| (world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 7, 63, 50))).m_60734_() == Blocks.f_50080_
						|| (world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 6, 63, 50))).m_60734_() == Blocks.f_50080_
						|| (world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 5, 63, 50))).m_60734_() == Blocks.f_50080_
						|| (world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 4, 63, 50))).m_60734_() == Blocks.f_50080_
						|| (world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 3, 63, 50))).m_60734_() == Blocks.f_50080_
						|| (world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 2, 63, 50))).m_60734_() == Blocks.f_50080_
						|| (world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 1, 63, 50))).m_60734_() == Blocks.f_50080_
						|| (world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx - 0, 63, 50))).m_60734_() == Blocks.f_50080_) {
					// Decrementing before the nested check lets the same pass test the shifted
					// window, which is why placement is queued in the pass that frees it.
					BbModVariables.MapVariables.get(world).strx = BbModVariables.MapVariables.get(world).strx - 1;
					BbModVariables.MapVariables.get(world).syncData(world);
				}
				// The code goes on only when all 12 positions strx..strx+11 are free; if any one
				// still holds the block, control moves to the next pass.
				if ((world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 11, 63, 50))).m_60734_() != Blocks.f_50080_) {
					if ((world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 10, 63, 50))).m_60734_() != Blocks.f_50080_) {
						if ((world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 9, 63, 50))).m_60734_() != Blocks.f_50080_) {
							if ((world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 8, 63, 50))).m_60734_() != Blocks.f_50080_) {
								if ((world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 7, 63, 50))).m_60734_() != Blocks.f_50080_) {
									if ((world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 6, 63, 50))).m_60734_() != Blocks.f_50080_) {
										if ((world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 5, 63, 50))).m_60734_() != Blocks.f_50080_) {
											if ((world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 4, 63, 50))).m_60734_() != Blocks.f_50080_) {
												if ((world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 3, 63, 50))).m_60734_() != Blocks.f_50080_) {
													if ((world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 2, 63, 50))).m_60734_() != Blocks.f_50080_) {
														if ((world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx + 1, 63, 50))).m_60734_() != Blocks.f_50080_) {
															if ((world.m_8055_(BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx - 0, 63, 50))).m_60734_() != Blocks.f_50080_) {
																// The flag is set as soon as a placement is queued,
																// so no later pass in the same loop queues it again.
																if (!BbModVariables.MapVariables.get(world).hasspawnedsturcture) {
																	BbModVariables.MapVariables.get(world).hasspawnedsturcture = true;
																	BbModVariables.MapVariables.get(world).syncData(world);
																	// This task reads strx when it runs 20 ticks on, so
																	// the structure lands at the map's x at that moment.
																	// That equals the x found above unless something
																	// else writes strx in the meantime.
																	BbMod.queueServerWork(20, () -> {
																		if (world instanceof ServerLevel _level) {
																			// The template is looked up by name each time; when
																			// it is null nothing is placed but the flag is
																			// still set.
																			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("bb", "endportal"));
																			if (template != null) {
																				// The same position is passed as both origin and
																				// pivot; with no rotation and no mirror, the pivot
																				// does not shift anything.
																				template.m_230328_(_level, BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx, 63, 50), BlockPos.m_274561_(BbModVariables.MapVariables.get(world).strx, 63, 50), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																						_level.f_46441_, 3);
																			}
																		}
																		// Marks the structure as spawned again 20 ticks
																		// after placement.
																		BbMod.queueServerWork(20, () -> {
																			BbModVariables.MapVariables.get(world).hasspawnedsturcture = true;
																			BbModVariables.MapVariables.get(world).syncData(world);
																		});
																	});
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		});
	}
}
