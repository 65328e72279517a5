// Stand-in for Minecraft's Particle: a client-side particle that ages, falls and drifts each tick.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	protected final ClientLevel level;
	protected final RandomSource random = RandomSource.create();
	protected double xo;
	protected double yo;
	protected double zo;
	protected double x;
	protected double y;
	protected double z;
	protected double xd;
	protected double yd;
	protected double zd;
	protected boolean hasPhysics = true;
	protected boolean removed;
	protected float bbWidth = 0.6F;
	protected float bbHeight = 1.8F;
	protected int age;
	protected int lifetime;
	protected float gravity;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.x = this.xo = x;
		this.y = this.yo = y;
		this.z = this.zo = z;
		this.lifetime = (int) (4.0F / (random.nextDouble() * 0.9F + 0.1F));
	}

	protected void setSize(float width, float height) {
		this.bbWidth = width;
		this.bbHeight = height;
	}

	/** Removed on the tick that starts at an age of lifetime, so it is alive for lifetime ticks. */
	public void tick() {
		this.xo = x;
		this.yo = y;
		this.zo = z;
		if (this.age++ >= this.lifetime) {
			this.remove();
		} else {
			// Unlike the game, speed is not damped by friction afterwards.
			this.yd -= 0.04 * gravity;
			this.move(xd, yd, zd);
		}
	}

	/** Moves freely; the stand-in has no block collision, with or without physics. */
	public void move(double dx, double dy, double dz) {
		this.x += dx;
		this.y += dy;
		this.z += dz;
	}

	public int getLightColor(float partialTick) {
		// Always 0; the game reads the level's light here.
		return 0;
	}

	public abstract ParticleRenderType getRenderType();

	public void remove() {
		this.removed = true;
	}

	public boolean isAlive() {
		return !removed;
	}

	public int getLifetime() {
		return lifetime;
	}

	public void setLifetime(int lifetime) {
		this.lifetime = lifetime;
	}

	public int getAge() {
		return age;
	}

	public float getGravity() {
		return gravity;
	}

	public boolean hasPhysics() {
		return hasPhysics;
	}
}
