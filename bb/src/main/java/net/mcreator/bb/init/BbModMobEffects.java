/*
 * Registers one mob effect, dragons_curse, in a deferred registry for the bb namespace. Its
 * behaviour comes from DragonsCurseMobEffect, and the holder resolves only after registration.
 */
package net.mcreator.bb.init;

import net.mcreator.bb.potion.DragonsCurseMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BbModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "bb");
	public static final DeferredHolder<MobEffect, MobEffect> DRAGONS_CURSE = REGISTRY.register("dragons_curse", DragonsCurseMobEffect::new);
}
