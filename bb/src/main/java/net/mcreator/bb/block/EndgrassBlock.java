/*
 * A plain block with hardness 3 and blast resistance 9, giving no light.
 */
package net.mcreator.bb.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EndgrassBlock extends Block {
	public EndgrassBlock() {
		super(BlockBehaviour.Properties.of().strength(3f, 9f));
	}
}
