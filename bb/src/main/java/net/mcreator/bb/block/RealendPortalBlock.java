/*
 * Portal block that is unbreakable, has no collision and glows at light 11. While a server player
 * stands inside it, entityInside moves them between bb:realend and the Overworld, keeping their
 * coordinates and facing.
 */
package net.mcreator.bb.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The realend portal: a player inside it goes to bb:realend, or back to the Overworld from there.
 */
public class RealendPortalBlock extends Block {
	public RealendPortalBlock() {
		super(BlockBehaviour.Properties.of().noCollission().strength(-1.0F, 3600000.0F).lightLevel(11));
	}

	@Override
	protected void entityInside(BlockState state, Level world, BlockPos pos, Entity entity) {
		// Only the server moves anyone, and only players go through; other entities stand in it
		// with no effect.
		if (world.isClientSide() || !(entity instanceof ServerPlayer player))
			return;
		ResourceKey<Level> realend = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("bb:realend"));
		// From bb:realend the target is the Overworld, and from any other dimension it is
		// bb:realend. ResourceKey.create hands back one shared key per name, so == matches.
		ServerLevel destination = world.getServer().getLevel(world.dimension() == realend ? Level.OVERWORLD : realend);
		// getLevel gives null when no such dimension is loaded, and then the player stays put.
		if (destination != null)
			player.teleportTo(destination, player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot());
	}
}
