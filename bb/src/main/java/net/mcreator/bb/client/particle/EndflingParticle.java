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

/**
 * Client-only particle: a flung chip of end stone that falls under full gravity, collides with
 * blocks and is gone after about a second.
 */
@OnlyIn(Dist.CLIENT)
public class EndflingParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static EndflingParticleProvider provider(SpriteSet spriteSet) {
		return new EndflingParticleProvider(spriteSet);
	}

	public static class EndflingParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public EndflingParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new EndflingParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected EndflingParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.setSize(0.1f, 0.1f);
		// Draws the quad at 80% of the default size; the 0.1 box above is only for collision.
		this.quadSize *= 0.8f;
		// 20 ticks give or take 5, so a burst of chips does not vanish all at once.
		this.lifetime = Math.max(1, 20 + (this.random.nextInt(10) - 5));
		// Full gravity with collision: chips fall and come to rest on blocks.
		this.gravity = 1f;
		this.hasPhysics = true;
		// The spawn velocity is kept unchanged.
		this.xd = vx * 1;
		this.yd = vy * 1;
		this.zd = vz * 1;
		// One random frame for the whole life; tick never changes it.
		this.pickSprite(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		// The opaque sheet draws the sprite without blending.
		return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
	}

	@Override
	public void tick() {
		super.tick();
	}
}
