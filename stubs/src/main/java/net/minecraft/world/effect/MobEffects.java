// Stand-in for Minecraft's MobEffects: the vanilla effect the mod gives.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class MobEffects {
	public static final Holder<MobEffect> SLOW_FALLING = Holder.direct(Registry.register(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace("slow_falling"), new MobEffect(MobEffectCategory.BENEFICIAL, 15978425)));
}
