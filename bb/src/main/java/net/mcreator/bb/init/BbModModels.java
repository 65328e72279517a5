/*
 * Registers four entity model layer definitions on the client's mod bus, pairing each model
 * class's LAYER_LOCATION with its createBodyLayer builder. Renderers bake layers only after these
 * definitions exist. DragonRenderer bakes ModelDragon.LAYER_LOCATION, which works only because of
 * its entry here.
 */
package net.mcreator.bb.init;

import net.mcreator.bb.client.model.ModelDragon;
import net.mcreator.bb.client.model.ModelWither;
import net.mcreator.bb.client.model.ModelYep;
import net.mcreator.bb.client.model.Modelwitherskull;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class BbModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelYep.LAYER_LOCATION, ModelYep::createBodyLayer);
		event.registerLayerDefinition(ModelDragon.LAYER_LOCATION, ModelDragon::createBodyLayer);
		event.registerLayerDefinition(ModelWither.LAYER_LOCATION, ModelWither::createBodyLayer);
		event.registerLayerDefinition(Modelwitherskull.LAYER_LOCATION, Modelwitherskull::createBodyLayer);
	}
}
