/*
 * Registers the dragon entity type and its attributes. The type is built lazily when the deferred
 * register fires on the mod bus, and the attribute handler, subscribed to the mod bus by the
 * annotation, reaches the type through its holder, which only works once registration has run.
 */
package net.mcreator.bb.init;

import net.mcreator.bb.BbMod;
import net.mcreator.bb.entity.DragonEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class BbModEntities {
	/**
	 * Entries under namespace bb; BbMod attaches this register to the mod bus.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, BbMod.MODID);
	/**
	 * About the size of the model; the renderer's shadow radius is 3.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<DragonEntity>> DRAGON = register("dragon", EntityType.Builder.<DragonEntity>of(DragonEntity::new, MobCategory.MONSTER).sized(6f, 5f));

	/**
	 * The supplier delays building until the registry runs, and the registry name is passed to
	 * build as the type's id.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// A living entity type needs its attributes put here; DRAGON.get() resolves because
		// attribute creation follows registration.
		event.put(DRAGON.get(), DragonEntity.createAttributes().build());
	}
}
