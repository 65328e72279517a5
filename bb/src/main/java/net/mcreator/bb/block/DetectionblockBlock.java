/*
 * An unbreakable block, as strength -1 makes it, with huge blast resistance and no occlusion.
 */
package net.mcreator.bb.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DetectionblockBlock extends Block {
	public DetectionblockBlock() {
		super(BlockBehaviour.Properties.of().strength(-1, 3600000).noOcclusion());
	}
}
