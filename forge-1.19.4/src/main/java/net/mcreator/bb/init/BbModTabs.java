/*
 * Adds mod entries to existing creative tabs whenever a tab's contents event arrives on the mod
 * bus: REALEND to one tab, the ENDGRASS and TALL_ENDGRASS block items to another, and the spawn
 * egg to a third.
 */
package net.mcreator.bb.init;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BbModTabs {
	@SubscribeEvent
	public static void buildTabContentsVanilla(CreativeModeTabEvent.BuildContents tabData) {
		if (tabData.getTab() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(BbModItems.REALEND.get());
		} else if (tabData.getTab() == CreativeModeTabs.f_256776_) {
			tabData.m_246326_(BbModBlocks.ENDGRASS.get().m_5456_());
			tabData.m_246326_(BbModBlocks.TALL_ENDGRASS.get().m_5456_());
		} else if (tabData.getTab() == CreativeModeTabs.f_256837_) {
			// The egg is listed only when the event reports permissions, so other builds of that
			// tab leave it out.
			if (tabData.hasPermissions()) {
				tabData.m_246326_(BbModItems.DRAGON_SPAWN_EGG.get());
			}
		}
	}
}
