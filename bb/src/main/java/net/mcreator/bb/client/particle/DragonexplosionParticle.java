/*
 * Defines a client-only particle and the provider the game uses to create it. The game hands each
 * provider a SpriteSet once, and createParticle then builds one particle per spawn request,
 * passing the spawn velocity straight through. Each particle lives 500 ticks, ignores gravity and
 * collision, and draws at full brightness on the opaque particle sheet.
 */
package net.mcreator.bb.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class DragonexplosionParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static DragonexplosionParticleProvider provider(SpriteSet spriteSet) {
		return new DragonexplosionParticleProvider(spriteSet);
	}

	public static class DragonexplosionParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public DragonexplosionParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new DragonexplosionParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected DragonexplosionParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.setSize(0.2f, 0.2f);
		// Halves the quad size the superclass chose for drawing, separately from the 0.2 by 0.2
		// box set on the line before.
		this.quadSize *= 0.5f;
		// Lifetime counts ticks, so 500 ticks is 25 seconds at 20 ticks per second.
		this.lifetime = 500;
		this.gravity = 0f;
		this.hasPhysics = false;
		// Multiplying by 1 leaves the spawn velocity as given, and with gravity 0 and physics off
		// this velocity is the only source of movement.
		this.xd = vx * 1;
		this.yd = vy * 1;
		this.zd = vz * 1;
		// One random sprite is picked here, and tick never changes it, so the particle keeps that
		// frame for its whole life.
		this.pickSprite(spriteSet);
	}

	@Override
	public int getLightColor(float partialTick) {
		// Block light 15 goes in bits 4-7 and sky light 15 in bits 20-23, giving 0xF000F0, the
		// maximum for both channels.
		int mixedBrightness = 15 << 20 | 15 << 4;
		int mixedLightX = mixedBrightness >> 0x10 & 0xFFFF;
		int mixedLightY = mixedBrightness & 0xFFFF;
		// Splitting the value into 16-bit halves (0xF0 and 0xF0) and joining them again gives back
		// 0xF000F0, so surrounding light never dims the particle.
		return mixedLightX | mixedLightY << 0x10;
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
	}

	@Override
	public void tick() {
		super.tick();
	}
}
