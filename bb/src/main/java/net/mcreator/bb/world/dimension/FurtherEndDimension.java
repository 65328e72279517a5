/*
 * Listens on the game event bus for dimension changes and, when a player arrives in
 * bb:further_end, runs the enter procedure with the player's new world, their height and the
 * player.
 */
package net.mcreator.bb.world.dimension;

import net.mcreator.bb.procedures.FurtherEndPlayerEntersDimensionProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * What RealendDimension is for bb:realend, for bb:further_end.
 */
@EventBusSubscriber
public class FurtherEndDimension {
	@SubscribeEvent
	public static void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getEntity();
		// Only arrivals count; leaving bb:further_end runs nothing.
		if (event.getTo() == ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("bb:further_end")))
			FurtherEndPlayerEntersDimensionProcedure.execute(entity.level(), entity.getY(), entity);
	}
}
