/*
 * Registers two sound events in the bb namespace. Each is a variable-range event, so how far away
 * it can be heard grows with the volume it is played at instead of being fixed. The id given to
 * createVariableRangeEvent matches the registry name, and the sound definitions must use that same
 * key.
 */
package net.mcreator.bb.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BbModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "bb");
	public static final DeferredHolder<SoundEvent, SoundEvent> SIGMADRAGONMUSIC = REGISTRY.register("sigmadragonmusic", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("bb", "sigmadragonmusic")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SIGMADRAGONTHEME = REGISTRY.register("sigmadragontheme", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("bb", "sigmadragontheme")));
}
