/*
 * Adds the mod's items to three vanilla creative tabs as each tab's contents are built on the mod
 * bus. The event fires once for each tab, and the key comparison picks which items join that tab.
 */
package net.mcreator.bb.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class BbModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "bb");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Comparing with == works because ResourceKey instances are interned, so a given tab
		// always yields the same key object.
		if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			tabData.accept(BbModItems.REALEND.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
			tabData.accept(BbModBlocks.ENDGRASS.get().asItem());
			tabData.accept(BbModBlocks.TALL_ENDGRASS.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.OP_BLOCKS) {
			// The spawn egg is offered only when the viewer has operator permissions, so players
			// without them never see it in this tab.
			if (tabData.hasPermissions()) {
				tabData.accept(BbModItems.DRAGON_SPAWN_EGG.get());
			}
		}
	}
}
