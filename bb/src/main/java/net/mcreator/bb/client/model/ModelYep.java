// Blank placeholder: the art of the "yep" model (its parts, boxes and texture) is not in the tree, so this layer has no parts.
package net.mcreator.bb.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelYep<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer id bb:model_yep, part main; the client test expects it first among the registered
	 * layers, ahead of the dragon and wither layers.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("bb", "model_yep"), "main");

	/**
	 * Keeps no reference to the baked root, so there are no parts to pose.
	 */
	public ModelYep(ModelPart root) {
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// A mesh with no parts on a 64 by 64 texture.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * Draws nothing, so rendering this model emits no vertices whatever the light, overlay or
	 * colour.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
	}

	/**
	 * With no parts there is nothing to pose.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
