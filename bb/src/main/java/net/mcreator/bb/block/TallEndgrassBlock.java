/*
 * A block entities pass through, broken instantly since its strength is zero.
 */
package net.mcreator.bb.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TallEndgrassBlock extends Block {
	public TallEndgrassBlock() {
		super(BlockBehaviour.Properties.of().noCollission().strength(0f));
	}
}
