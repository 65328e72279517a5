// Stand-in for Minecraft's StructureTemplate: the template's blocks are art not in the tree, so placing records the id and position on the level.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

public class StructureTemplate {
	private final ResourceLocation id;

	public StructureTemplate(ResourceLocation id) {
		this.id = id;
	}

	public boolean placeInWorld(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		level.getLevel().placedTemplates.add(new PlacedTemplate(id, pos));
		return true;
	}

	/** A template placed in a level. */
	public record PlacedTemplate(ResourceLocation id, BlockPos pos) {
	}
}
