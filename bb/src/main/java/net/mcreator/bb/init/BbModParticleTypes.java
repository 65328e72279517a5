/*
 * Registers three simple particle types in the bb namespace. They carry no extra data, so each
 * spawn sends only a position and a velocity. The false argument leaves them bound by the client's
 * usual particle limits and settings. BbModParticles binds each type to its client-side provider.
 */
package net.mcreator.bb.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BbModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "bb");
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ENDFLING = REGISTRY.register("endfling", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DRAGONEXPLOSION = REGISTRY.register("dragonexplosion", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DRAGONSOUL = REGISTRY.register("dragonsoul", () -> new SimpleParticleType(false));
}
