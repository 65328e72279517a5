/*
 * Defines a three-dimensional entity model as a tree of textured boxes and draws it with three
 * heads that follow where the entity looks. createBodyLayer builds the part tree once, with its
 * boxes, texture offsets and poses, on a 256 by 256 texture. The constructor takes the baked root
 * built from that definition and looks up named parts into fields. Each frame the game calls
 * setupAnim to set the head rotations, then renderToBuffer draws the three top-level parts
 * together with everything nested under them.
 */
package net.mcreator.bb.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * Works for any Entity subtype, because setupAnim reads only the angle arguments and never the
 * entity itself.
 */
public class ModelWither<T extends Entity> extends EntityModel<T> {
	/**
	 * Key under which the layer built by createBodyLayer is registered and later baked into the
	 * root passed to the constructor, in namespace "bb", path "model_wither", layer "main";
	 * registration and lookup must use this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("bb", "model_wither"), "main");
	/**
	 * Top-level body part; rendering it also draws every part nested below it, including
	 * Middleskull and the bone4 chain.
	 */
	public final ModelPart bone3;
	public final ModelPart bone;
	public final ModelPart bone6;
	public final ModelPart bone11;
	public final ModelPart bone15;
	public final ModelPart bone12;
	public final ModelPart bone16;
	public final ModelPart bone13;
	public final ModelPart bone17;
	public final ModelPart bone14;
	public final ModelPart bone18;
	public final ModelPart bone4;
	public final ModelPart bone5;
	public final ModelPart bone2;
	public final ModelPart bone7;
	/**
	 * Nested in bone3, so the head angles that setupAnim sets here are applied on top of bone3's
	 * pose rather than in root space.
	 */
	public final ModelPart Middleskull;
	public final ModelPart bone8;
	/**
	 * Skull and Skull2 hang directly off the root, not off bone3, which is why renderToBuffer has
	 * to draw them on their own.
	 */
	public final ModelPart Skull;
	public final ModelPart bone9;
	public final ModelPart Skull2;
	public final ModelPart bone10;
	/**
	 * Each lookup must follow the same parent chain that createBodyLayer builds, for example bone6
	 * is found under bone, not under bone3. Renaming or moving a part in one place without the
	 * other breaks this lookup. The cube_r parts are not kept as fields, because they are only
	 * ever drawn through their parents.
	 */
	public ModelWither(ModelPart root) {
		this.bone3 = root.getChild("bone3");
		this.bone = this.bone3.getChild("bone");
		this.bone6 = this.bone.getChild("bone6");
		this.bone11 = this.bone3.getChild("bone11");
		this.bone15 = this.bone3.getChild("bone15");
		this.bone12 = this.bone3.getChild("bone12");
		this.bone16 = this.bone3.getChild("bone16");
		this.bone13 = this.bone3.getChild("bone13");
		this.bone17 = this.bone3.getChild("bone17");
		this.bone14 = this.bone3.getChild("bone14");
		this.bone18 = this.bone3.getChild("bone18");
		this.bone4 = this.bone3.getChild("bone4");
		// bone4, bone5, bone2 and bone7 form a chain in which each part is nested in the one
		// before it, so a rotation on an earlier link moves all the later ones.
		this.bone5 = this.bone4.getChild("bone5");
		this.bone2 = this.bone5.getChild("bone2");
		this.bone7 = this.bone2.getChild("bone7");
		this.Middleskull = this.bone3.getChild("Middleskull");
		this.bone8 = this.Middleskull.getChild("bone8");
		// The side heads are looked up from root, matching where createBodyLayer attaches them.
		this.Skull = root.getChild("Skull");
		this.bone9 = this.Skull.getChild("bone9");
		this.Skull2 = root.getChild("Skull2");
		this.bone10 = this.Skull2.getChild("bone10");
	}
	/**
	 * Builds the static mesh. Parts with an empty CubeListBuilder act only as pivots that carry a
	 * pose for their children, and each cube_r child exists to give one box its own rotation.
	 * Rotations are in radians. The result is a LayerDefinition with a 256 by 256 texture, which
	 * every texOffs is laid out against.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// PartPose.offset moves the pivot of bone3 18 units up (negative Y is up), and every box
		// and child below it is placed relative to that pivot.
		PartDefinition bone3 = partdefinition.addOrReplaceChild("bone3", CubeListBuilder.create().texOffs(23, 86).addBox(-4.0F, -52.0F, -5.0F, 8.0F, 5.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(144, 191).addBox(-2.0F, -47.0F, -21.0F, 4.0F, 9.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(180, 140).addBox(-4.0F, -52.0F, -5.0F, 8.0F, 5.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(162, 184).addBox(-2.0F, -55.0F, -4.0F, 4.0F, 5.0F, 9.0F, new CubeDeformation(0.0F))
				.texOffs(188, 184).addBox(-6.0F, -51.0F, -2.0F, 12.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -18.0F, 0.0F));
		// The rotation order is x, y, z in radians, so 0.2555 here is about 14.6 degrees of yaw.
		PartDefinition cube_r1 = bone3.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(102, 29).addBox(-5.0F, -1.0F, -13.0F, 15.0F, 8.0F, 20.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, -30.0F, -2.0F, 0.0293F, 0.2555F, -0.2256F));
		// cube_r2 and cube_r3 mirror each other. Their X offsets are 15 and -15, their Y and Z
		// rotations have opposite signs, and the boxes span x -3..2 and -2..3. mirror() flips the
		// texture mapping for the box, and mirror(false) turns it off again so that later boxes
		// are not flipped.
		PartDefinition cube_r2 = bone3.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(32, 179).mirror().addBox(-3.0F, -2.0F, -1.0F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(15.0F, -59.0F, 0.0F, 0.1128F, -0.2368F, -0.4498F));
		PartDefinition cube_r3 = bone3.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(32, 179).addBox(-2.0F, -2.0F, -1.0F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-15.0F, -59.0F, 0.0F, 0.1128F, 0.2368F, 0.4498F));
		PartDefinition cube_r4 = bone3.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(54, 156).mirror().addBox(-11.0F, -1.0F, -7.0F, 18.0F, 3.0F, 14.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(15.0F, -56.0F, 0.0F, 0.1128F, -0.2368F, -0.4498F));
		PartDefinition cube_r5 = bone3.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(54, 156).addBox(-7.0F, -1.0F, -7.0F, 18.0F, 3.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-15.0F, -56.0F, 0.0F, 0.1128F, 0.2368F, 0.4498F));
		PartDefinition cube_r6 = bone3.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(168, 140).addBox(-2.0F, -7.0F, 1.0F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -57.0F, 2.0F, 0.2182F, 0.0F, 0.0F));
		PartDefinition cube_r7 = bone3.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(94, 173).addBox(-2.0F, -7.0F, -4.0F, 4.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -57.0F, 0.0F, 0.2182F, 0.0F, 0.0F));
		PartDefinition cube_r8 = bone3.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(118, 171).addBox(-3.0F, -4.0F, -13.0F, 6.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -47.0F, -7.0F, 0.2618F, 0.0F, 0.0F));
		PartDefinition bone = bone3.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(178, 0).addBox(-1.0F, -0.7367F, -4.8218F, 6.0F, 9.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(-3.0F, -16.0F, 2.0F));
		// Both boxes have zero X size, so they render as flat planes at x = 2. Their pivot sits
		// 8.2633 below bone's pivot and is tilted by 0.0436 radians.
		PartDefinition bone6 = bone.addOrReplaceChild("bone6", CubeListBuilder.create().texOffs(68, 113).addBox(2.0F, -3.5142F, -1.8435F, 0.0F, 30.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(84, 189).addBox(2.0F, -3.5142F, -5.8435F, 0.0F, 16.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 8.2633F, 1.1782F, 0.0436F, 0.0F, 0.0F));
		// bone11 and bone15, bone12 and bone16, bone13 and bone17, and bone14 and bone18 are
		// left-right pairs. Each pair shares its texture offset (176, 227), flips the sign of the
		// X offset and of the Y and Z rotations, and mirrors the child box, whose X span is -9..10
		// on one side and -10..9 on the other.
		PartDefinition bone11 = bone3.addOrReplaceChild("bone11", CubeListBuilder.create(), PartPose.offset(-1.0F, -44.0F, -1.0F));
		PartDefinition cube_r9 = bone11.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(176, 227).addBox(-9.0F, -1.0F, -14.0F, 19.0F, 8.0F, 21.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, -5.0F, -4.0F, 0.035F, 0.2595F, 0.1355F));
		PartDefinition bone15 = bone3.addOrReplaceChild("bone15", CubeListBuilder.create(), PartPose.offset(1.0F, -44.0F, -1.0F));
		PartDefinition cube_r10 = bone15.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(176, 227).mirror().addBox(-10.0F, -1.0F, -14.0F, 19.0F, 8.0F, 21.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(8.0F, -5.0F, -4.0F, 0.035F, -0.2595F, -0.1355F));
		// A Z rotation of -0.4363 radians is about -25 degrees (0.4363 × 180 / π ≈ 25.0), which
		// fans this copy of the box out from the unrotated bone11.
		PartDefinition bone12 = bone3.addOrReplaceChild("bone12", CubeListBuilder.create(), PartPose.offsetAndRotation(-1.0F, -44.0F, -1.0F, 0.0F, 0.0F, -0.4363F));
		PartDefinition cube_r11 = bone12.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(176, 227).addBox(-9.0F, -1.0F, -14.0F, 19.0F, 8.0F, 21.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, -5.0F, -4.0F, 0.035F, 0.2595F, 0.1355F));
		PartDefinition bone16 = bone3.addOrReplaceChild("bone16", CubeListBuilder.create(), PartPose.offsetAndRotation(1.0F, -44.0F, -1.0F, 0.0F, 0.0F, 0.4363F));
		PartDefinition cube_r12 = bone16.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(176, 227).mirror().addBox(-10.0F, -1.0F, -14.0F, 19.0F, 8.0F, 21.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(8.0F, -5.0F, -4.0F, 0.035F, -0.2595F, -0.1355F));
		PartDefinition bone13 = bone3.addOrReplaceChild("bone13", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, -37.0F, -1.0F, 0.0F, 0.0F, -0.4363F));
		PartDefinition cube_r13 = bone13.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(176, 227).addBox(-9.0F, -1.0F, -14.0F, 19.0F, 8.0F, 21.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.3748F, -3.3095F, -4.0F, 0.035F, 0.2595F, 0.1355F));
		PartDefinition bone17 = bone3.addOrReplaceChild("bone17", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, -37.0F, -1.0F, 0.0F, 0.0F, 0.4363F));
		PartDefinition cube_r14 = bone17.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(176, 227).mirror().addBox(-10.0F, -1.0F, -14.0F, 19.0F, 8.0F, 21.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(4.3748F, -3.3095F, -4.0F, 0.035F, -0.2595F, -0.1355F));
		// -0.5672 radians is about -32.5 degrees, the steepest fan angle of the pairs, and the
		// pivot sits lower at y = -29.
		PartDefinition bone14 = bone3.addOrReplaceChild("bone14", CubeListBuilder.create(), PartPose.offsetAndRotation(1.0F, -29.0F, -1.0F, 0.0F, 0.0F, -0.5672F));
		PartDefinition cube_r15 = bone14.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(176, 227).addBox(-9.0F, -1.0F, -14.0F, 19.0F, 8.0F, 21.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.0963F, -1.2389F, -4.0F, 0.035F, 0.2595F, 0.1355F));
		PartDefinition bone18 = bone3.addOrReplaceChild("bone18", CubeListBuilder.create(), PartPose.offsetAndRotation(-1.0F, -29.0F, -1.0F, 0.0F, 0.0F, 0.5672F));
		PartDefinition cube_r16 = bone18.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(176, 227).mirror().addBox(-10.0F, -1.0F, -14.0F, 19.0F, 8.0F, 21.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(2.0963F, -1.2389F, -4.0F, 0.035F, -0.2595F, -0.1355F));
		// All three boxes have zero Z depth and so are flat sheets. The part is pitched by 0.3054
		// radians, about 17.5 degrees, and that tilt carries down through bone5, bone2 and bone7.
		PartDefinition bone4 = bone3.addOrReplaceChild("bone4", CubeListBuilder.create().texOffs(0, 27).addBox(-25.0F, 3.0407F, 0.7615F, 51.0F, 26.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(64, 40).addBox(-21.0F, -2.9593F, 0.7615F, 13.0F, 6.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(62, 37).addBox(8.0F, -2.9593F, 0.7615F, 13.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -59.0F, 5.0F, 0.3054F, 0.0F, 0.0F));
		// The pivot at (30.0407, 1.7615) equals bone4's sheet origin (3.0407, 0.7615) plus (27,
		// 1), and the extra 0.0873 radians of pitch (about 5 degrees) bends the chain further at
		// this point.
		PartDefinition bone5 = bone4.addOrReplaceChild("bone5", CubeListBuilder.create().texOffs(0, 53).addBox(-25.0F, -2.0F, -1.0F, 51.0F, 23.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 30.0407F, 1.7615F, 0.0873F, 0.0F, 0.0F));
		// Consecutive sheets meet without a gap. bone5's box ends at y = -2 + 23 = 21, bone2's
		// pivot is 24 down and its box starts at -3, so it begins at 21; bone2 ends at 24, and
		// bone7, placed 27 down and starting at -3, begins at 24.
		PartDefinition bone2 = bone5.addOrReplaceChild("bone2", CubeListBuilder.create().texOffs(0, 0).addBox(-25.0F, -3.0F, -1.0F, 51.0F, 27.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		PartDefinition bone7 = bone2.addOrReplaceChild("bone7", CubeListBuilder.create().texOffs(102, 57).addBox(-16.0F, -3.0F, -1.0F, 33.0F, 19.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 27.0F, 0.0F));
		// The pivot sits at y = -62 inside bone3, so -80 in root space. The head rotations from
		// setupAnim swing all eleven boxes around this point.
		PartDefinition Middleskull = bone3.addOrReplaceChild("Middleskull", CubeListBuilder.create().texOffs(54, 148).addBox(-9.0F, 0.0F, -16.0F, 8.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(161, 170).addBox(-9.0F, -1.0F, -13.0F, 16.0F, 5.0F, 10.0F, new CubeDeformation(0.0F))
				.texOffs(168, 107).addBox(-9.0F, -4.0F, -16.0F, 16.0F, 4.0F, 10.0F, new CubeDeformation(0.0F))
				.texOffs(110, 191).addBox(-12.0F, -14.0F, -16.0F, 4.0F, 10.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(180, 153).addBox(-3.0F, -10.0F, -16.0F, 4.0F, 6.0F, 10.0F, new CubeDeformation(0.0F))
				.texOffs(168, 122).addBox(-8.0F, -16.0F, -16.0F, 14.0F, 7.0F, 10.0F, new CubeDeformation(0.0F))
				.texOffs(94, 189).addBox(6.0F, -14.0F, -16.0F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(-2, 77).addBox(-11.0F, -16.0F, -13.0F, 20.0F, 12.0F, 21.0F, new CubeDeformation(0.0F))
				.texOffs(128, 162).addBox(-8.0F, -18.0F, -12.0F, 14.0F, 7.0F, 15.0F, new CubeDeformation(0.0F))
				.texOffs(2, 153).addBox(-8.0F, -12.0F, -12.0F, 14.0F, 14.0F, 12.0F, new CubeDeformation(0.0F))
				.texOffs(27, 195).addBox(3.0F, 0.0F, -16.0F, 4.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -62.0F, -1.0F));
		// bone8 has no boxes and exists only as a rotated pivot for any children.
		PartDefinition bone8 = Middleskull.addOrReplaceChild("bone8", CubeListBuilder.create(), PartPose.offsetAndRotation(-3.0F, 6.0F, -5.0F, 0.2618F, 0.0F, 0.0F));
		// Skull and Skull2 sit at x = -38 and x = 38 at the same height and depth. Skull2 reuses
		// every texOffs of Skull with mirroring on, and its one-sided boxes swap X ranges: the box
		// at texOffs(16, 192), for example, spans x -4..-2 here and 2..4 in Skull2.
		PartDefinition Skull = partdefinition.addOrReplaceChild("Skull", CubeListBuilder.create().texOffs(172, 29).addBox(-5.0F, -8.0F, -7.0F, 10.0F, 7.0F, 10.0F, new CubeDeformation(0.0F))
				.texOffs(172, 46).addBox(-4.0F, -9.0F, -7.0F, 8.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(54, 173).addBox(-6.0F, -8.0F, -8.0F, 12.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(228, 0).addBox(-6.0F, -1.0F, -10.0F, 12.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(188, 190).addBox(-4.0F, 0.0F, -6.0F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(16, 192).addBox(-4.0F, 0.0F, -10.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(40, 195).addBox(-2.0F, 0.0F, -10.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(0, 192).addBox(0.0F, 0.0F, -10.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(158, 76).addBox(-6.0F, -6.0F, -10.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(158, 83).addBox(4.0F, -6.0F, -10.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(124, 191).addBox(-4.0F, -7.0F, -10.0F, 8.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(46, 145).addBox(-1.0F, -4.0F, -10.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-38.0F, -75.0F, -2.0F));
		// A zero-width plane tilted by 0.4363 radians (about 25 degrees). Its twin cube_r18 in
		// Skull2 mirrors it, at x = -1 inside the box and an offset of 1.
		PartDefinition cube_r17 = Skull.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(46, 113).addBox(1.0F, -10.0F, -3.0F, 0.0F, 21.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 7.0F, -1.0F, 0.4363F, 0.0F, 0.0F));
		// bone9 and bone10 are empty pivots pitched by 0.7418 radians (about 42.5 degrees).
		PartDefinition bone9 = Skull.addOrReplaceChild("bone9", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 3.0F, -2.0F, 0.7418F, 0.0F, 0.0F));
		PartDefinition Skull2 = partdefinition.addOrReplaceChild("Skull2", CubeListBuilder.create().texOffs(172, 29).mirror().addBox(-5.0F, -8.0F, -7.0F, 10.0F, 7.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(172, 46).mirror().addBox(-4.0F, -9.0F, -7.0F, 8.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(54, 173).mirror().addBox(-6.0F, -8.0F, -8.0F, 12.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(228, 0).mirror().addBox(-6.0F, -1.0F, -10.0F, 12.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(188, 190).mirror().addBox(-4.0F, 0.0F, -6.0F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(16, 192).mirror().addBox(2.0F, 0.0F, -10.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(40, 195).mirror().addBox(0.0F, 0.0F, -10.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(0, 192).mirror().addBox(-4.0F, 0.0F, -10.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(158, 76).mirror().addBox(4.0F, -6.0F, -10.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(158, 83).mirror().addBox(-6.0F, -6.0F, -10.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(124, 191).mirror().addBox(-4.0F, -7.0F, -10.0F, 8.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(46, 145).mirror().addBox(-1.0F, -4.0F, -10.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(38.0F, -75.0F, -2.0F));
		PartDefinition cube_r18 = Skull2.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(46, 113).mirror().addBox(-1.0F, -10.0F, -3.0F, 0.0F, 21.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(1.0F, 7.0F, -1.0F, 0.4363F, 0.0F, 0.0F));
		PartDefinition bone10 = Skull2.addOrReplaceChild("bone10", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 3.0F, -2.0F, 0.7418F, 0.0F, 0.0F));
		// The width and height given here must match the texture that the renderer binds, or the
		// box UVs computed from texOffs will scale wrongly.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}
	/**
	 * Draws the three top-level parts in turn. Each render call applies its part's pose to the
	 * PoseStack, draws the part's boxes and recurses into its children, so these three calls reach
	 * every part in the tree. packedLight, packedOverlay and the packed rgb colour are passed
	 * through unchanged.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		bone3.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		Skull.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		Skull2.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	    // Converts degrees to radians by dividing by 180/π; for example, a netHeadYaw of 90 gives
	    // 90 / 57.2958 ≈ 1.5708 radians. The values are absolute and are rewritten on every call,
	    // so nothing builds up between frames.
	    Skull2.yRot = netHeadYaw / (180F / Mth.PI);
	    Skull2.xRot = headPitch / (180F / Mth.PI);

	    // All three heads receive the same angles. Skull and Skull2 turn in root space, while
	    // Middleskull's turn is applied on top of bone3's pose. zRot is never touched, so it keeps
	    // the zero that PartPose.offset gave it.
	    Middleskull.yRot = netHeadYaw / (180F / Mth.PI);
	    Middleskull.xRot = headPitch / (180F / Mth.PI);
	    Skull.yRot = netHeadYaw / (180F / Mth.PI);
	    Skull.xRot = headPitch / (180F / Mth.PI);
	}
}
