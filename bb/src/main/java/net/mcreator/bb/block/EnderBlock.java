/*
 * A plain block with hardness 3, blast resistance 9 and light level 7.
 */
package net.mcreator.bb.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EnderBlock extends Block {
	public EnderBlock() {
		super(BlockBehaviour.Properties.of().strength(3f, 9f).lightLevel(7));
	}
}
