/*
 * Listens for players changing dimension and runs the Realend entry procedure with the entity's
 * level when the destination is bb:realend.
 */
package net.mcreator.bb.world.dimension;

import net.mcreator.bb.procedures.RealendPlayerEntersDimensionProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class RealendDimension {
	@SubscribeEvent
	public static void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getEntity();
		// The level is read when the event fires.
		Level world = entity.level();
		// ResourceKey.create hands back interned keys, so this identity comparison matches the
		// registered bb:realend key.
		if (event.getTo() == ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("bb:realend"))) {
			RealendPlayerEntersDimensionProcedure.execute(world, entity);
		}
	}
}
