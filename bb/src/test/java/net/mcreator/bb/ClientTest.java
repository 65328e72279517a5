/*
 * JUnit checks run against the mod loaded once as a client, with dragons spawned into one shared
 * client level for bb:realend. They cover which model layers and renderer are registered, how the
 * renderer's layers respond to the glow flag, how the six animation states follow the synced
 * flags, and the registration and settings of the mod's particles.
 */
package net.mcreator.bb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.bb.client.model.ModelDragon;
import net.mcreator.bb.client.model.ModelWither;
import net.mcreator.bb.client.model.ModelYep;
import net.mcreator.bb.client.model.Modelwitherskull;
import net.mcreator.bb.client.renderer.DragonRenderer;
import net.mcreator.bb.entity.DragonEntity;
import net.mcreator.bb.init.BbModEntities;
import net.mcreator.bb.init.BbModParticleTypes;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod loaded as a client registers and draws the dragon and its particles. */
class ClientTest {
	/**
	 * Shared by every test, so dragons added in one test stay in the level for the next.
	 */
	private static final ClientLevel LEVEL = new ClientLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("bb:realend")));

	@BeforeAll
	static void load() {
		// Runs once before any test; the registries, renderers and particle providers used below
		// are filled only by this load.
		ModLoader.loadMods(Dist.CLIENT);
	}

	private static DragonEntity dragon() {
		DragonEntity dragon = BbModEntities.DRAGON.get().create(LEVEL);
		LEVEL.addFreshEntity(dragon);
		return dragon;
	}

	@Test
	void rendererAndLayerDefinitionsAreRegistered() {
		// List.of compares by position, so the layers must be registered in exactly this order.
		assertEquals(List.of(ModelYep.LAYER_LOCATION, ModelDragon.LAYER_LOCATION, ModelWither.LAYER_LOCATION, Modelwitherskull.LAYER_LOCATION),
				List.copyOf(EntityModelSet.registeredLayers().keySet()));
		assertNotNull(EntityRenderers.getProvider(BbModEntities.DRAGON.get()));
	}

	@Test
	void rendererDrawsTheGlowLayerOnlyWhileGlowing() {
		EntityRenderer<DragonEntity> renderer = EntityRenderers.getProvider(BbModEntities.DRAGON.get()).create(new EntityRendererProvider.Context(new EntityModelSet()));
		assertInstanceOf(DragonRenderer.class, renderer);
		// Shadow radius 3, matching the note on DRAGON's size.
		assertEquals(3f, renderer.getShadowRadius());
		RenderType base = RenderType.entityCutoutNoCull(ResourceLocation.parse("bb:textures/entities/image_14_1.png"));
		RenderType emissive = RenderType.eyes(ResourceLocation.parse("bb:textures/entities/output-onlinepngtools_6.png"));
		RenderType glow = RenderType.entityCutoutNoCull(ResourceLocation.parse("bb:textures/entities/tp.png"));
		DragonEntity dragon = dragon();
		MultiBufferSource.BufferSource plain = new MultiBufferSource.BufferSource();
		// 15728880 is the packed full-bright light value, used for both renders.
		renderer.render(dragon, 0, 0, new PoseStack(), plain, 15728880);
		assertTrue(plain.getVertexCount(base) > 0);
		assertTrue(plain.getVertexCount(emissive) > 0);
		// Without the flag, base and emissive layers draw and the glow layer draws nothing.
		assertEquals(0, plain.getVertexCount(glow));
		dragon.getEntityData().set(DragonEntity.DATA_SHOULSGLOW, true);
		MultiBufferSource.BufferSource glowing = new MultiBufferSource.BufferSource();
		renderer.render(dragon, 0, 0, new PoseStack(), glowing, 15728880);
		// Once glowing, the glow layer must draw as many vertices as the base layer.
		assertEquals(glowing.getVertexCount(base), glowing.getVertexCount(glow));
	}

	@Test
	void animationStatesFollowTheConditionProcedures() {
		DragonEntity dragon = dragon();
		AnimationState[] states = {dragon.animationState1, dragon.animationState2, dragon.animationState3, dragon.animationState4, dragon.animationState5, dragon.animationState6};
		// Each tick clears the earlier type's state, so for each type exactly state type − 1 is
		// started among the first four; type 3, for example, starts only animationState3.
		for (int type = 1; type <= 4; type++) {
			dragon.getEntityData().set(DragonEntity.DATA_attacktype, type);
			dragon.tick();
			for (int i = 0; i < 4; i++)
				assertEquals(i == type - 1, states[i].isStarted(), "attack type " + type + ", state " + (i + 1));
		}
		dragon.getEntityData().set(DragonEntity.DATA_attacktype, 0);
		dragon.getEntityData().set(DragonEntity.DATA_spawning, true);
		dragon.getEntityData().set(DragonEntity.DATA_walk, true);
		// With no attack, spawning starts state 5 and walk keeps state 6 running, while state 4
		// has stopped since the type left 4.
		dragon.tick();
		assertFalse(states[3].isStarted());
		assertTrue(states[4].isStarted());
		assertTrue(states[5].isStarted());
		dragon.getEntityData().set(DragonEntity.DATA_walk, false);
		dragon.getEntityData().set(DragonEntity.DATA_allowanimation, false);
		// With walk off and animations disallowed, state 6 stops.
		dragon.tick();
		assertFalse(states[5].isStarted());
	}

	@Test
	void dragonExplosionParticleLivesFullBrightWithoutGravity() {
		assertNotNull(ParticleEngine.getProvider(BbModParticleTypes.ENDFLING.get()));
		assertNotNull(ParticleEngine.getProvider(BbModParticleTypes.DRAGONSOUL.get()));
		// Created at height 64 with zero speed; the checks expect a 500-tick life, no gravity, no
		// collision, full-bright light and the opaque sheet.
		Particle particle = ParticleEngine.createParticle(BbModParticleTypes.DRAGONEXPLOSION.get(), LEVEL, 0, 64, 0, 0, 0, 0);
		assertEquals(500, particle.getLifetime());
		assertEquals(0f, particle.getGravity());
		assertFalse(particle.hasPhysics());
		assertEquals(15728880, particle.getLightColor(0));
		assertEquals(ParticleRenderType.PARTICLE_SHEET_OPAQUE, particle.getRenderType());
	}
}
