// Stand-in for Minecraft's CubeDefinition: one box of a part, before baking.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public final class CubeDefinition {
	private final float originX;
	private final float originY;
	private final float originZ;
	private final float width;
	private final float height;
	private final float depth;
	private final CubeDeformation grow;
	private final int texU;
	private final int texV;
	private final boolean mirror;

	CubeDefinition(float originX, float originY, float originZ, float width, float height, float depth, CubeDeformation grow, int texU, int texV, boolean mirror) {
		this.originX = originX;
		this.originY = originY;
		this.originZ = originZ;
		this.width = width;
		this.height = height;
		this.depth = depth;
		this.grow = grow;
		this.texU = texU;
		this.texV = texV;
		this.mirror = mirror;
	}

	/**
	 * Ignores texture size, offsets and mirror, keeping only the grown bounds; Minecraft also
	 * builds textured faces.
	 */
	public ModelPart.Cube bake(int texWidth, int texHeight) {
		return new ModelPart.Cube(originX - grow.growX, originY - grow.growY, originZ - grow.growZ, originX + width + grow.growX, originY + height + grow.growY, originZ + depth + grow.growZ);
	}
}
