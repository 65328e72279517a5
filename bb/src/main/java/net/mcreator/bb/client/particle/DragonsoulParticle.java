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
 * Client-only particle: a soul wisp that floats slowly upward through blocks, steps through its
 * sprite frames over its 40-tick life and fades with the translucent sheet.
 */
@OnlyIn(Dist.CLIENT)
public class DragonsoulParticle extends TextureSheetParticle {
	/**
	 * Kept so tick can pick the frame for the current age.
	 */
	private final SpriteSet spriteSet;

	public static DragonsoulParticleProvider provider(SpriteSet spriteSet) {
		return new DragonsoulParticleProvider(spriteSet);
	}

	public static class DragonsoulParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public DragonsoulParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new DragonsoulParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected DragonsoulParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.setSize(0.2f, 0.2f);
		// 40 ticks is two seconds; setSpriteFromAge spreads the sprite set across this span.
		this.lifetime = 40;
		// Negative gravity: each tick adds a little upward speed instead of pulling down.
		this.gravity = -0.05f;
		// No collision, so the wisp drifts through blocks.
		this.hasPhysics = false;
		// Half the spawn velocity, so a burst of souls spreads gently.
		this.xd = vx * 0.5;
		this.yd = vy * 0.5;
		this.zd = vz * 0.5;
		// Picked here as well as in tick, so the first drawn frame already has a sprite.
		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		// The translucent sheet blends the sprite's alpha with what is behind it.
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}

	@Override
	public void tick() {
		super.tick();
		// The frame follows the particle's age, from the first sprite at spawn to the last at death.
		this.setSpriteFromAge(this.spriteSet);
	}
}
