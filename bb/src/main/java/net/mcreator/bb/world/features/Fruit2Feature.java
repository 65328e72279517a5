/*
 * Same placement code as FruitFeature, with template bb:fruit_2.
 */
package net.mcreator.bb.world.features;

import net.minecraft.resources.ResourceLocation;

public class Fruit2Feature extends FruitFeature {
	public Fruit2Feature() {
		super(ResourceLocation.fromNamespaceAndPath("bb", "fruit_2"));
	}
}
