/*
 * Binds each registered particle type to its particle class's provider factory on the client.
 * registerSpriteSet hands the factory the sprite set loaded for that type, and the provider it
 * returns builds one particle for each spawn. The types must already be registered, since get() is
 * called here.
 */
package net.mcreator.bb.init;

import net.mcreator.bb.client.particle.DragonexplosionParticle;
import net.mcreator.bb.client.particle.DragonsoulParticle;
import net.mcreator.bb.client.particle.EndflingParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class BbModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(BbModParticleTypes.ENDFLING.get(), EndflingParticle::provider);
		event.registerSpriteSet(BbModParticleTypes.DRAGONEXPLOSION.get(), DragonexplosionParticle::provider);
		event.registerSpriteSet(BbModParticleTypes.DRAGONSOUL.get(), DragonsoulParticle::provider);
	}
}
