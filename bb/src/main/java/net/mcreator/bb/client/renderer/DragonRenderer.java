/*
 * Renders the dragon entity with a shadow radius of 3 and a base texture, and draws two more
 * layers over the same model. One layer always adds an emissive texture; the other adds a second
 * texture only while GlowProcedure returns true. The model is wrapped in AnimatedModel, which
 * sends setupAnim through an inner HierarchicalModel that shares the same root part. Keyframe
 * clips driven by the entity's animation states pose the parts before the base model's own
 * setupAnim runs.
 */
package net.mcreator.bb.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.bb.client.model.ModelDragon;
import net.mcreator.bb.client.model.animations.DragonAnimation;
import net.mcreator.bb.entity.DragonEntity;
import net.mcreator.bb.procedures.GlowProcedure;
import net.mcreator.bb.procedures.WalkProcedure;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class DragonRenderer extends MobRenderer<DragonEntity, ModelDragon<DragonEntity>> {
	public DragonRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelDragon.LAYER_LOCATION)), 3f);
		// Emissive layer: RenderType.eyes draws this texture at full brightness whatever
		// packedLight is.
		this.addLayer(new RenderLayer<DragonEntity, ModelDragon<DragonEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("bb:textures/entities/output-onlinepngtools_6.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, DragonEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// Redraws the whole parent model with the emissive texture. An overlay built with
				// a white-flash value of 0 still shows the red hurt tint.
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0));
			}
		});
		this.addLayer(new RenderLayer<DragonEntity, ModelDragon<DragonEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("bb:textures/entities/tp.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, DragonEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// Checked every frame for each entity, so this layer appears or vanishes as soon
				// as the procedure's result changes.
				if (GlowProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// NO_OVERLAY keeps this layer from tinting red when the entity is hurt, unlike
					// the base model and the emissive layer. Cutout without culling draws both
					// faces and discards transparent pixels.
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
				}
			}
		});
	}

	@Override
	public ResourceLocation getTextureLocation(DragonEntity entity) {
		// The same base texture is returned for every dragon, parsed again on each call.
		return ResourceLocation.parse("bb:textures/entities/image_14_1.png");
	}

	private static final class AnimatedModel extends ModelDragon<DragonEntity> {
		private final ModelPart root;

		/**
		 * Used here only for its animate and animateWalk helpers and never rendered. Its root
		 * points at the same ModelPart tree as the outer model, so the poses it sets are the ones
		 * the outer model draws.
		 */
		private final HierarchicalModel animator = new HierarchicalModel<DragonEntity>() {
			@Override
			public ModelPart root() {
				return root;
			}

			@Override
			public void setupAnim(DragonEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Every part is reset to its default pose first; without this, keyframe offsets
				// would pile up from frame to frame.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				// Walking plays only while WalkProcedure returns true. limbSwing sets the walk's
				// timing and limbSwingAmount its strength, and both scale factors are 1.
				if (WalkProcedure.execute(entity)) {
					this.animateWalk(DragonAnimation.walk, limbSwing, limbSwingAmount, 1f, 1f);
				}
				// Each clip plays only while its AnimationState is started, timed from ageInTicks.
				// Several clips can run at once, and later calls add on top of earlier ones.
				this.animate(entity.animationState1, DragonAnimation.Doublestomp, ageInTicks, 1f);
				this.animate(entity.animationState2, DragonAnimation.slide, ageInTicks, 1f);
				this.animate(entity.animationState3, DragonAnimation.Groundbreath, ageInTicks, 1f);
				this.animate(entity.animationState4, DragonAnimation.Godzillabreath, ageInTicks, 1f);
				this.animate(entity.animationState5, DragonAnimation.Spawn, ageInTicks, 1f);
				// A speed of 0.2 plays the idle clip at one fifth of its normal rate.
				this.animate(entity.animationState6, DragonAnimation.idel, ageInTicks, 0.2f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			// The animator field is created before this assignment runs, but its root() reads this
			// field only later, from setupAnim, so by then it is set.
			this.root = root;
		}

		@Override
		public void setupAnim(DragonEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			// The base model's setupAnim runs after the keyframes, so whatever it changes is
			// applied on top of the animated pose.
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
