/*
 * Registers the mod's items in the bb namespace through one deferred item register: a standalone
 * item, a spawn egg bound to the DRAGON entity's registry object, and block items made by a shared
 * helper. Each entry is built by a supplier, so referenced blocks and entities are read with get()
 * only when that supplier runs.
 */
package net.mcreator.bb.init;

import net.mcreator.bb.item.RealendItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BbModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "bb");
	public static final RegistryObject<Item> REALEND = REGISTRY.register("realend", () -> new RealendItem());
	public static final RegistryObject<Item> ENDGRASS = block(BbModBlocks.ENDGRASS);
	public static final RegistryObject<Item> TALL_ENDGRASS = block(BbModBlocks.TALL_ENDGRASS);
	public static final RegistryObject<Item> ENDER = block(BbModBlocks.ENDER);
	public static final RegistryObject<Item> DRAGON_SPAWN_EGG = REGISTRY.register("dragon_spawn_egg",
			() -> new ForgeSpawnEggItem(BbModEntities.DRAGON, -16777216, -13057, new Item.Properties()));
	public static final RegistryObject<Item> DETECTIONBLOCK = block(BbModBlocks.DETECTIONBLOCK);

	/**
	 * Names the item after the block's id through m_135815_, so the item and its block share a
	 * name; the block is fetched inside the supplier, which therefore must not run before that
	 * block exists.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
