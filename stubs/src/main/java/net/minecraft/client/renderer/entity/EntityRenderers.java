// Stand-in for Minecraft's EntityRenderers: the renderer provider registered for each entity type.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import java.util.HashMap;
import java.util.Map;

public class EntityRenderers {
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

	/** Filled by EntityRenderersEvent.RegisterRenderers. */
	public static <T extends Entity> void register(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
		PROVIDERS.put(entityType, provider);
	}

	/** The provider registered for this type, or null when there is none. */
	@SuppressWarnings("unchecked")
	public static <T extends Entity> EntityRendererProvider<T> getProvider(EntityType<T> entityType) {
		return (EntityRendererProvider<T>) PROVIDERS.get(entityType);
	}
}
