/*
 * Declares the mod's block registry in the bb namespace with five deferred block entries. Each
 * entry is built from its block class's constructor when the registry fires. The registry must be
 * attached to the mod event bus for these entries to exist, and calling get() before blocks
 * register fails.
 */
package net.mcreator.bb.init;

import net.mcreator.bb.block.DetectionblockBlock;
import net.mcreator.bb.block.EnderBlock;
import net.mcreator.bb.block.EndgrassBlock;
import net.mcreator.bb.block.RealendPortalBlock;
import net.mcreator.bb.block.TallEndgrassBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BbModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("bb");
	public static final DeferredBlock<Block> REALEND_PORTAL = REGISTRY.register("realend_portal", RealendPortalBlock::new);
	public static final DeferredBlock<Block> ENDGRASS = REGISTRY.register("endgrass", EndgrassBlock::new);
	public static final DeferredBlock<Block> TALL_ENDGRASS = REGISTRY.register("tall_endgrass", TallEndgrassBlock::new);
	public static final DeferredBlock<Block> ENDER = REGISTRY.register("ender", EnderBlock::new);
	/**
	 * These registry names also become item names, because BbModItems.block reuses each block's id
	 * path.
	 */
	public static final DeferredBlock<Block> DETECTIONBLOCK = REGISTRY.register("detectionblock", DetectionblockBlock::new);
}
