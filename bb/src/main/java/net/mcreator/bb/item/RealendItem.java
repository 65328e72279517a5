package net.mcreator.bb.item;

import net.mcreator.bb.init.BbModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * The realend igniter: used on a block, it puts the realend portal in the empty space in front of
 * the clicked face.
 */
public class RealendItem extends Item {
	public RealendItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level world = context.getLevel();
		// The portal goes in the block beside the clicked face, not in the clicked block.
		BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
		// Anything but air there, water included, blocks placement.
		if (!world.isEmptyBlock(pos))
			return InteractionResult.FAIL;
		// Flag 3 notifies neighbours and sends the change to clients.
		world.setBlock(pos, BbModBlocks.REALEND_PORTAL.get().defaultBlockState(), 3);
		// The igniter is not used up or damaged.
		return InteractionResult.SUCCESS;
	}
}
