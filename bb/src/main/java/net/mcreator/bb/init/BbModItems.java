/*
 * Declares the mod's item registry: one standalone item, a dragon spawn egg, and a plain BlockItem
 * for each of four blocks from BbModBlocks. Block items take their registry name from the block's
 * id path, so each item shares its block's name.
 */
package net.mcreator.bb.init;

import net.mcreator.bb.item.RealendItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BbModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("bb");
	public static final DeferredItem<Item> REALEND = REGISTRY.register("realend", RealendItem::new);
	public static final DeferredItem<Item> ENDGRASS = block(BbModBlocks.ENDGRASS);
	public static final DeferredItem<Item> TALL_ENDGRASS = block(BbModBlocks.TALL_ENDGRASS);
	public static final DeferredItem<Item> ENDER = block(BbModBlocks.ENDER);
	/**
	 * The two ints are the egg's base and spot colours as ARGB: -16777216 is 0xFF000000, opaque
	 * black, and -13057 is 0xFFFFCCFF. The entity type is passed as a deferred holder, so it is
	 * resolved later.
	 */
	public static final DeferredItem<Item> DRAGON_SPAWN_EGG = REGISTRY.register("dragon_spawn_egg", () -> new DeferredSpawnEggItem(BbModEntities.DRAGON, -16777216, -13057, new Item.Properties()));
	public static final DeferredItem<Item> DETECTIONBLOCK = block(BbModBlocks.DETECTIONBLOCK);

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		// block.get() runs inside the supplier, so the block is looked up only when items
		// register, after blocks; calling it any earlier would fail.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
