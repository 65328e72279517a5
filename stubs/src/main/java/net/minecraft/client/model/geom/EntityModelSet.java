// Stand-in for Minecraft's EntityModelSet: the layer definitions registered by the mods, baked on request.
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.LayerDefinition;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class EntityModelSet {
	private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYER_DEFINITIONS = new LinkedHashMap<>();
	private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

	/** Builds every layer registered so far (as the game does on resource reload). */
	public EntityModelSet() {
		// Layers registered after this set is built are missing from it; the game rebuilds its
		// layers on each resource reload.
		LAYER_DEFINITIONS.forEach((location, supplier) -> roots.put(location, supplier.get()));
	}

	/** Filled by EntityRenderersEvent.RegisterLayerDefinitions. */
	public static void register(ModelLayerLocation location, Supplier<LayerDefinition> supplier) {
		LAYER_DEFINITIONS.put(location, supplier);
	}

	/** Every layer registered so far, in registration order. */
	public static Map<ModelLayerLocation, Supplier<LayerDefinition>> registeredLayers() {
		return Collections.unmodifiableMap(LAYER_DEFINITIONS);
	}

	public ModelPart bakeLayer(ModelLayerLocation location) {
		LayerDefinition definition = roots.get(location);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return definition.bakeRoot();
	}
}
