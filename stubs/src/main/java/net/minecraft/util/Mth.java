// Stand-in for Minecraft's Mth: the math helpers the mod calls.
package net.minecraft.util;

public class Mth {
	public static final float PI = (float) Math.PI;

	/** Uniform int in [min, max], both ends included; min when max is below min. */
	public static int nextInt(RandomSource random, int min, int max) {
		return min >= max ? min : random.nextIntBetweenInclusive(min, max);
	}

	/** Uniform double in [min, max). */
	public static double nextDouble(RandomSource random, double min, double max) {
		return min >= max ? min : random.nextDouble() * (max - min) + min;
	}

	public static int floor(double value) {
		return (int) Math.floor(value);
	}

	public static float wrapDegrees(float value) {
		float f = value % 360.0F;
		if (f >= 180.0F)
			f -= 360.0F;
		if (f < -180.0F)
			f += 360.0F;
		return f;
	}
}
