// Stand-in for Minecraft's PoseStack: a stack of translations, no matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new Pose(0, 0, 0));
	}

	public void pushPose() {
		Pose top = last();
		poses.push(new Pose(top.x, top.y, top.z));
	}

	public void popPose() {
		if (poses.size() == 1)
			throw new IllegalStateException("popPose without pushPose");
		poses.pop();
	}

	/**
	 * Adds straight to the top offset; Minecraft multiplies the pose matrix, so prior rotations
	 * affect it.
	 */
	public void translate(double x, double y, double z) {
		Pose top = last();
		top.x += x;
		top.y += y;
		top.z += z;
	}

	public void translate(float x, float y, float z) {
		translate((double) x, (double) y, (double) z);
	}

	public Pose last() {
		return poses.peek();
	}

	/** True when every pushPose has been popped. */
	public boolean clear() {
		return poses.size() == 1;
	}

	public static final class Pose {
		public double x;
		public double y;
		public double z;

		Pose(double x, double y, double z) {
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}
}
