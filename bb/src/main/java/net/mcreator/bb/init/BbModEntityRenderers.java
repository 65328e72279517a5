/*
 * Binds the dragon entity type to DragonRenderer during the client's renderer registration event.
 * DragonRenderer::new is used as a factory, so a renderer is built when the game creates its
 * entity renderers, not once per entity.
 */
package net.mcreator.bb.init;

import net.mcreator.bb.client.renderer.DragonRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class BbModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(BbModEntities.DRAGON.get(), DragonRenderer::new);
	}
}
