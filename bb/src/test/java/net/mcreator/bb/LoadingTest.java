/*
 * Loads the mod for a dedicated server and checks that each id it should register resolves, in the
 * matching built-in registry, to an entry of the right kind. The blocks checked here other than
 * realend_portal must each have a block item under the same id, and the dragon must start at full
 * health with a follow range above 45. Since this is a server load, the client-only renderer,
 * model-layer and particle-provider tables must stay empty.
 */
package net.mcreator.bb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.bb.entity.DragonEntity;
import net.mcreator.bb.network.BbModVariables;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.Test;

/** The mod loads as the host loads it, and every entry it registers exists under its id. */
class LoadingTest {
	private static ResourceLocation bb(String path) {
		// Builds an id in the bb namespace, the one every lookup below uses.
		return ResourceLocation.fromNamespaceAndPath("bb", path);
	}

	@Test
	void everyEntryExistsAfterTheRegistryEvents() {
		ModLoader.loadMods(Dist.DEDICATED_SERVER);
		for (String block : new String[] {"realend_portal", "endgrass", "tall_endgrass", "ender", "detectionblock"}) {
			assertInstanceOf(Block.class, BuiltInRegistries.BLOCK.get(bb(block)), block);
			// Each listed block except realend_portal must have a BlockItem under the same id that
			// wraps that same block.
			if (!block.equals("realend_portal"))
				assertEquals(BuiltInRegistries.BLOCK.get(bb(block)), ((BlockItem) BuiltInRegistries.ITEM.get(bb(block))).getBlock());
		}
		assertNotNull(BuiltInRegistries.ITEM.get(bb("realend")));
		assertNotNull(BuiltInRegistries.ITEM.get(bb("dragon_spawn_egg")));
		EntityType<?> dragonType = BuiltInRegistries.ENTITY_TYPE.get(bb("dragon"));
		// Created in a fresh server's Overworld so its attributes and health can be read.
		DragonEntity dragon = (DragonEntity) dragonType.create(new MinecraftServer().overworld());
		// A new dragon's health starts equal to its max-health attribute.
		assertEquals(dragon.getAttributeValue(Attributes.MAX_HEALTH), dragon.getHealth());
		assertTrue(dragon.getAttributeValue(Attributes.FOLLOW_RANGE) > 45);
		// The location of sigmadragonmusic's sound event equals its registry id.
		assertEquals(bb("sigmadragonmusic"), BuiltInRegistries.SOUND_EVENT.get(bb("sigmadragonmusic")).getLocation());
		assertInstanceOf(SoundEvent.class, BuiltInRegistries.SOUND_EVENT.get(bb("sigmadragontheme")));
		// dragons_curse must be instant and harmful.
		assertTrue(BuiltInRegistries.MOB_EFFECT.get(bb("dragons_curse")).isInstantenous());
		assertEquals(MobEffectCategory.HARMFUL, BuiltInRegistries.MOB_EFFECT.get(bb("dragons_curse")).getCategory());
		for (String particle : new String[] {"endfling", "dragonexplosion", "dragonsoul"})
			assertInstanceOf(SimpleParticleType.class, BuiltInRegistries.PARTICLE_TYPE.get(bb(particle)), particle);
		assertNotNull(BuiltInRegistries.FEATURE.get(bb("fruit")));
		assertNotNull(BuiltInRegistries.FEATURE.get(bb("fruit_2")));
		// The player_variables attachment in the NeoForge registry is the same object that
		// BbModVariables holds.
		assertEquals(BbModVariables.PLAYER_VARIABLES.get(), NeoForgeRegistries.ATTACHMENT_TYPES.get(bb("player_variables")));
		// Loaded as a server, nothing of the client side is registered.
		assertNull(EntityRenderers.getProvider(dragonType));
		assertTrue(EntityModelSet.registeredLayers().isEmpty());
		assertNull(ParticleEngine.getProvider(BuiltInRegistries.PARTICLE_TYPE.get(bb("dragonexplosion"))));
	}
}
