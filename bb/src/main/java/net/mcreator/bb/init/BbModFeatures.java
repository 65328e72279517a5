/*
 * Registers two world-generation feature types, fruit and fruit_2, in a deferred registry for the
 * bb namespace. Registering a feature type does not place it in the world; configured and placed
 * features must refer to it before it generates.
 */
package net.mcreator.bb.init;

import net.mcreator.bb.world.features.Fruit2Feature;
import net.mcreator.bb.world.features.FruitFeature;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BbModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(Registries.FEATURE, "bb");
	public static final DeferredHolder<Feature<?>, Feature<?>> FRUIT = REGISTRY.register("fruit", FruitFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> FRUIT_2 = REGISTRY.register("fruit_2", Fruit2Feature::new);
}
