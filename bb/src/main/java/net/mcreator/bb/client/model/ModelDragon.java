/*
 * Builds and draws a large jointed creature model. createBodyLayer describes a tree of boxes on a
 * 1024 by 1024 texture. The constructor pulls the named joints back out of the baked tree into
 * fields. renderToBuffer draws the whole tree from its single top joint, and setupAnim turns one
 * joint from the head-yaw input. The root passed to the constructor must be baked from
 * createBodyLayer's definition, because every field is looked up by a name that only that method
 * creates. Many right-hand parts repeat a left-hand part with X offsets and Y and Z angles negated
 * and the texture mapping mirrored.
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
import net.minecraft.world.entity.Entity;

/**
 * The type parameter only shapes setupAnim's signature; no entity data beyond netHeadYaw is read
 * anywhere in the class.
 */
public class ModelDragon<T extends Entity> extends EntityModel<T> {

    /**
     * Identifies this model's layer by namespace "bb", path "model_dragon" and layer name "main";
     * the root handed to the constructor should be the one baked from createBodyLayer for this
     * key.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("bb", "model_dragon"), "main");

	/**
	 * Top joint of the whole tree and the only part drawn directly by renderToBuffer; every other
	 * field is reached through it, so moving or hiding it moves or hides everything.
	 */
	public final ModelPart back;

	/**
	 * Joints of the chain hung from back at bone15: bone22 below it, bone23 below that, and bone24
	 * to bone28 side by side under bone23.
	 */
	public final ModelPart bone15;
	public final ModelPart bone22;
	public final ModelPart bone23;
	public final ModelPart bone24;
	public final ModelPart bone25;
	public final ModelPart bone26;
	public final ModelPart bone27;
	public final ModelPart bone28;
	/**
	 * The bone9 chain repeats the bone15 chain with reflected boxes: bone29, then bone30, then
	 * bone31 to bone35 side by side under bone30.
	 */
	public final ModelPart bone9;
	public final ModelPart bone29;
	public final ModelPart bone30;
	public final ModelPart bone31;
	public final ModelPart bone32;
	public final ModelPart bone33;
	public final ModelPart bone34;
	public final ModelPart bone35;

	/**
	 * A straight chain from back in which each joint is the child of the one before, bone16 to
	 * bone21, so a rotation on an early joint carries every later one with it.
	 */
	public final ModelPart bone16;
	public final ModelPart bone17;
	public final ModelPart bone18;
	public final ModelPart bone19;
	public final ModelPart bone20;
	public final ModelPart bone21;

	/**
	 * Body is the parent of both legs, both wings and the bone3 chain that ends in Head; bone6 is
	 * a small box at Body's own pivot.
	 */
	public final ModelPart Body;
	public final ModelPart bone6;

	/**
	 * Leg chain: Leg, then bone8, then bone7, then bone10 to bone13 side by side under bone7.
	 */
	public final ModelPart Leg;
	public final ModelPart bone8;
	public final ModelPart bone7;
	public final ModelPart bone10;
	public final ModelPart bone11;
	public final ModelPart bone12;
	public final ModelPart bone13;

	/**
	 * Leg2's chain has the same shape as Leg's, with reflected boxes and a reflected offset.
	 */
	public final ModelPart Leg2;
	public final ModelPart bone36;
	public final ModelPart bone37;
	public final ModelPart bone38;
	public final ModelPart bone39;
	public final ModelPart bone40;
	public final ModelPart bone41;

	/**
	 * Wing holds bone4, which holds bone5; these three are a chain, so posing Wing swings the
	 * other two.
	 */
	public final ModelPart Wing;
	public final ModelPart bone4;
	public final ModelPart bone5;

	/**
	 * Wing2, bone42 and bone43 are the reflected copy of the Wing chain.
	 */
	public final ModelPart Wing2;
	public final ModelPart bone42;
	public final ModelPart bone43;

	/**
	 * bone3, bone2 and bone form a chain from Body down to Head, each a child of the previous.
	 */
	public final ModelPart bone3;
	public final ModelPart bone2;
	public final ModelPart bone;

    /**
     * Head is the only part setupAnim changes; Jaw is its child and so turns with it.
     */
    public final ModelPart Head;
    public final ModelPart Jaw;

	/**
	 * Reads the baked tree top-down: each field is fetched from its parent's field, so a parent's
	 * line must run before its children's lines, and every name and parent here must match the
	 * addOrReplaceChild calls in createBodyLayer or the lookup fails during construction. The
	 * cube_rN children are never fetched; they stay inside their parents and are drawn along with
	 * them.
	 */
	public ModelDragon(ModelPart root) {
		// The root holds this single child; everything else is below it.
		this.back = root.getChild("back");

		this.bone15 = this.back.getChild("bone15");
		this.bone22 = this.bone15.getChild("bone22");
		this.bone23 = this.bone22.getChild("bone23");
		this.bone24 = this.bone23.getChild("bone24");
		this.bone25 = this.bone23.getChild("bone25");
		this.bone26 = this.bone23.getChild("bone26");
		this.bone27 = this.bone23.getChild("bone27");
		this.bone28 = this.bone23.getChild("bone28");
		// bone9 is a sibling of bone15 under back, not a descendant, so it is fetched from back
		// again.
		this.bone9 = this.back.getChild("bone9");
		this.bone29 = this.bone9.getChild("bone29");
		this.bone30 = this.bone29.getChild("bone30");
		this.bone31 = this.bone30.getChild("bone31");
		this.bone32 = this.bone30.getChild("bone32");
		this.bone33 = this.bone30.getChild("bone33");
		this.bone34 = this.bone30.getChild("bone34");
		this.bone35 = this.bone30.getChild("bone35");

		// bone16 is also a direct child of back; its chain is fetched one link at a time because
		// each joint was added to the previous one.
		this.bone16 = this.back.getChild("bone16");
		this.bone17 = this.bone16.getChild("bone17");
		this.bone18 = this.bone17.getChild("bone18");
		this.bone19 = this.bone18.getChild("bone19");
		this.bone20 = this.bone19.getChild("bone20");
		this.bone21 = this.bone20.getChild("bone21");

		// Body hangs directly from back; the legs, wings and bone3 are then fetched from Body,
		// matching where createBodyLayer attaches them.
		this.Body = this.back.getChild("Body");
		this.bone6 = this.Body.getChild("bone6");

		this.Leg = this.Body.getChild("Leg");
		this.bone8 = this.Leg.getChild("bone8");
		this.bone7 = this.bone8.getChild("bone7");
		this.bone10 = this.bone7.getChild("bone10");
		this.bone11 = this.bone7.getChild("bone11");
		this.bone12 = this.bone7.getChild("bone12");
		this.bone13 = this.bone7.getChild("bone13");

		// Leg2 is Leg's sibling under Body, not its child, so it is fetched from Body.
		this.Leg2 = this.Body.getChild("Leg2");
		this.bone36 = this.Leg2.getChild("bone36");
		this.bone37 = this.bone36.getChild("bone37");
		this.bone38 = this.bone37.getChild("bone38");
		this.bone39 = this.bone37.getChild("bone39");
		this.bone40 = this.bone37.getChild("bone40");
		this.bone41 = this.bone37.getChild("bone41");

		this.Wing = this.Body.getChild("Wing");
		this.bone4 = this.Wing.getChild("bone4");
		this.bone5 = this.bone4.getChild("bone5");

		this.Wing2 = this.Body.getChild("Wing2");
		this.bone42 = this.Wing2.getChild("bone42");
		this.bone43 = this.bone42.getChild("bone43");

		// Head sits three joints below Body (bone3, then bone2, then bone), so it can only be
		// fetched after all three.
		this.bone3 = this.Body.getChild("bone3");
		this.bone2 = this.bone3.getChild("bone2");
		this.bone = this.bone2.getChild("bone");

        this.Head = this.bone.getChild("Head");
        this.Jaw = this.Head.getChild("Jaw");
	}

	/**
	 * Builds a fresh mesh description on each call and holds no state. Offsets and box coordinates
	 * are in model pixels, sixteen to a block, with Y growing downward; rotations are in radians
	 * about each part's pivot, and a child's offset is measured from its parent's pivot in the
	 * parent's rotated frame. Each addBox takes a corner (x, y, z) and a size (width, height,
	 * depth), so a box at x -13 with width 26 spans -13..13.
	 */
	public static LayerDefinition createBodyLayer() {
		// The mesh root carries no boxes; back is its only child.
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// back's pivot at Y -116 lies 116 pixels, 7.25 blocks, above the root pivot; its first box
		// spans X -13..13, Y -2..24 and Z -1..40.
		PartDefinition back = partdefinition.addOrReplaceChild("back", CubeListBuilder.create().texOffs(370, 0).addBox(-13.0F, -2.0F, -1.0F, 26.0F, 26.0F, 41.0F, new CubeDeformation(0.0F))
		.texOffs(146, 303).addBox(-17.0F, -4.0F, 28.0F, 35.0F, 39.0F, 37.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -116.0F, 18.0F));

		// cube_rN parts exist only to give a box its own fixed rotation; they have no field and no
		// animation, and they move only with their parent. Here 0.3491 radians is about 20 degrees
		// about X.
		back.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(0, 440).addBox(-11.0F, -2.0F, -1.0F, 21.0F, 31.0F, 41.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 16.0F, -10.0F, 0.3491F, 0.0F, 0.0F));

		// mirror() flips the texture mapping of the following boxes until mirror(false) turns it
		// off, so later boxes in the same builder are unaffected. cube_r2 and cube_r3 are a pair:
		// X offsets 27 and -27, Z angles -0.2618 and 0.2618 (15 degrees), one texture area, and
		// the box corner moves from -15 to -16 so the span -15..16 becomes -16..15.
		back.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(400, 303).mirror().addBox(-16.0F, -7.0F, 8.0F, 31.0F, 35.0F, 35.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(27.0F, -2.0F, 22.0F, 0.2182F, 0.0F, -0.2618F));

		back.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(400, 303).addBox(-15.0F, -7.0F, 8.0F, 31.0F, 35.0F, 35.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-27.0F, -2.0F, 22.0F, 0.2182F, 0.0F, 0.2618F));

		// cube_r4 and cube_r5 reflect each other: 8-wide boxes starting at X -13 and 5 span
		// -13..-5 and 5..13, pivots sit at X 15 and -15, and the Y and Z angles (0.149, 0.2161)
		// change sign while the X angle stays.
		back.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(324, 569).mirror().addBox(-13.0F, -2.0F, -1.0F, 8.0F, 7.0F, 41.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(15.0F, 33.0F, -13.0F, 0.9761F, 0.149F, 0.2161F));

		back.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(324, 569).addBox(5.0F, -2.0F, -1.0F, 8.0F, 7.0F, 41.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-15.0F, 33.0F, -13.0F, 0.9761F, -0.149F, -0.2161F));

		// The same reflected pair again, 19 pixels further along Z (6 instead of -13), using a
		// separate texture area.
		back.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(478, 568).mirror().addBox(-13.0F, -2.0F, -1.0F, 8.0F, 7.0F, 41.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(15.0F, 33.0F, 6.0F, 0.9761F, 0.149F, 0.2161F));

		back.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(478, 568).addBox(5.0F, -2.0F, -1.0F, 8.0F, 7.0F, 41.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-15.0F, 33.0F, 6.0F, 0.9761F, -0.149F, -0.2161F));

		// cube_r8 to cube_r11 sit on the centre line at X 0, tilted -25 degrees (-0.4363) or -12.5
		// degrees (-0.2182) about X, and spread along back at Z 17, 49, 9 and 54.
		back.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(652, 593).addBox(-4.0F, 12.0F, -1.0F, 9.0F, 21.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -27.0F, 17.0F, -0.4363F, 0.0F, 0.0F));

		back.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(244, 673).addBox(-5.0F, 16.0F, -1.0F, 11.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -24.0F, 49.0F, -0.2182F, 0.0F, 0.0F));

		back.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(202, 673).addBox(-5.0F, 16.0F, -1.0F, 11.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -24.0F, 9.0F, -0.2182F, 0.0F, 0.0F));

		back.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(656, 488).addBox(-4.0F, 12.0F, -1.0F, 9.0F, 21.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -27.0F, 54.0F, -0.4363F, 0.0F, 0.0F));

		// bone15 is an empty joint: it carries no box of its own, only a pivot at (-20, 23, 44)
		// for its cube_r and bone22 children, so rotating it swings the whole chain about that
		// point.
		PartDefinition bone15 = back.addOrReplaceChild("bone15", CubeListBuilder.create(), PartPose.offset(-20.0F, 23.0F, 44.0F));

		// These three boxes are tilted only about X (2.5, 10 and -17.5 degrees) and stack along
		// the chain at Z offsets 7, -2 and 24.
		bone15.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(228, 542).addBox(-22.0F, 44.0F, -23.0F, 20.0F, 31.0F, 28.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, -20.0F, 7.0F, 0.0436F, 0.0F, 0.0F));

		bone15.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(290, 303).addBox(-24.0F, 0.0F, -21.0F, 25.0F, 75.0F, 30.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, -23.0F, -2.0F, 0.1745F, 0.0F, 0.0F));

		bone15.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(430, 125).addBox(-20.0F, 7.0F, -22.0F, 21.0F, 53.0F, 34.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, -23.0F, 24.0F, -0.3054F, 0.0F, 0.0F));

		// bone22 hangs 58 pixels below bone15's pivot; its three unrotated boxes and two cube_r
		// children repeat bone8's under Leg box for box and with the same texture offsets, so an
		// edit to one copy is not picked up by the others.
		PartDefinition bone22 = bone15.addOrReplaceChild("bone22", CubeListBuilder.create().texOffs(158, 572).addBox(-13.0F, -2.0F, -8.0F, 17.0F, 41.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(644, 124).addBox(-10.0F, 4.0F, 0.0F, 12.0F, 23.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(474, 645).addBox(-4.0F, 10.0F, -7.0F, 12.0F, 23.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.0F, 58.0F, 11.0F));

		// The 0.0003 and -0.02 radian angles are slight tilts beside the main Z tilt of -0.2737,
		// about -15.7 degrees.
		bone22.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(422, 569).addBox(-13.0F, -2.0F, -8.0F, 17.0F, 41.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0F, -9.0F, 4.0F, 0.0003F, -0.02F, -0.2737F));

		bone22.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(358, 651).addBox(-12.0F, 14.0F, -8.0F, 12.0F, 19.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.0F, -20.0F, -4.0F, 0.0F, 0.0F, -0.3491F));

		// bone23 sits 48 pixels below bone22 and is the shared parent of the five joints bone24 to
		// bone28.
		PartDefinition bone23 = bone22.addOrReplaceChild("bone23", CubeListBuilder.create().texOffs(590, 502).addBox(-12.0F, -12.0F, -11.0F, 15.0F, 23.0F, 18.0F, new CubeDeformation(0.0F))
		.texOffs(576, 605).addBox(-15.0F, 0.0F, -17.0F, 20.0F, 11.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 48.0F, 0.0F));

		// bone24 to bone27 share one shape: a 5x5x18 box spanning X -2.61..2.39, a 3x4x7 box
		// reaching Z -21.7515, and a cube_r child tilted 15 degrees about X. They differ only in
		// texture offsets and pose: yaws of -0.4363, 0.48, 0.1309 and -0.0873 radians (-25, 27.5,
		// 7.5 and -5 degrees) fan them out from X offsets 0, -9, -7 and -3.
		PartDefinition bone24 = bone23.addOrReplaceChild("bone24", CubeListBuilder.create().texOffs(656, 519).addBox(-2.61F, -2.0F, -17.7515F, 5.0F, 5.0F, 18.0F, new CubeDeformation(0.0F))
		.texOffs(632, 407).addBox(-1.61F, -1.0F, -21.7515F, 3.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -13.0F, 0.0F, -0.4363F, 0.0F));

		// Before its 15-degree tilt, the child box's front at Z -17 plus the offset -0.7515 gives
		// -17.7515, the same front face as the parent's main box.
		bone24.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(324, 542).addBox(-3.0F, -7.0F, -17.0F, 3.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.39F, 0.0F, -0.7515F, 0.2618F, 0.0F, 0.0F));

		PartDefinition bone25 = bone23.addOrReplaceChild("bone25", CubeListBuilder.create().texOffs(110, 658).addBox(-2.61F, -2.0F, -17.7515F, 5.0F, 5.0F, 18.0F, new CubeDeformation(0.0F))
		.texOffs(632, 418).addBox(-1.61F, -1.0F, -21.7515F, 3.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0F, 7.0F, -12.0F, 0.0F, 0.48F, 0.0F));

		bone25.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(518, 663).addBox(-3.0F, -7.0F, -17.0F, 3.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.39F, 0.0F, -0.7515F, 0.2618F, 0.0F, 0.0F));

		PartDefinition bone26 = bone23.addOrReplaceChild("bone26", CubeListBuilder.create().texOffs(156, 658).addBox(-2.61F, -2.0F, -17.7515F, 5.0F, 5.0F, 18.0F, new CubeDeformation(0.0F))
		.texOffs(634, 488).addBox(-1.61F, -1.0F, -21.7515F, 3.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, 7.0F, -16.0F, 0.0F, 0.1309F, 0.0F));

		bone26.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(560, 663).addBox(-3.0F, -7.0F, -17.0F, 3.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.39F, 0.0F, -0.7515F, 0.2618F, 0.0F, 0.0F));

		PartDefinition bone27 = bone23.addOrReplaceChild("bone27", CubeListBuilder.create().texOffs(402, 662).addBox(-2.61F, -2.0F, -17.7515F, 5.0F, 5.0F, 18.0F, new CubeDeformation(0.0F))
		.texOffs(402, 651).addBox(-1.61F, -1.0F, -21.7515F, 3.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.0F, 7.0F, -16.0F, 0.0F, -0.0873F, 0.0F));

		bone27.addOrReplaceChild("cube_r20", CubeListBuilder.create().texOffs(602, 663).addBox(-3.0F, -7.0F, -17.0F, 3.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.39F, 0.0F, -0.7515F, 0.2618F, 0.0F, 0.0F));

		// bone28 is a single box with no children, tilted -30 degrees (-0.5236) about X; no local
		// is kept because nothing is attached to it.
		bone23.addOrReplaceChild("bone28", CubeListBuilder.create().texOffs(296, 617).addBox(-12.0F, -12.0F, -11.0F, 15.0F, 13.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 4.0F, -7.0F, -0.5236F, 0.0F, 0.0F));

		// bone9 is the other empty joint under back, pivoted at (28, 30, 39); its children carry
		// reflected copies of the bone15 chain's boxes.
		PartDefinition bone9 = back.addOrReplaceChild("bone9", CubeListBuilder.create(), PartPose.offset(28.0F, 30.0F, 39.0F));

		// Reflected copy of cube_r12: the box moves from X -22..-2 to 2..22 and its texture is
		// flipped, while the 2.5-degree X tilt is kept because a left-right reflection leaves a
		// rotation about X unchanged.
		bone9.addOrReplaceChild("cube_r21", CubeListBuilder.create().texOffs(228, 542).mirror().addBox(2.0F, 44.0F, -23.0F, 20.0F, 31.0F, 28.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-10.0F, -27.0F, 12.0F, 0.0436F, 0.0F, 0.0F));

		bone9.addOrReplaceChild("cube_r22", CubeListBuilder.create().texOffs(290, 303).mirror().addBox(-1.0F, 0.0F, -21.0F, 25.0F, 75.0F, 30.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-10.0F, -30.0F, 3.0F, 0.1745F, 0.0F, 0.0F));

		bone9.addOrReplaceChild("cube_r23", CubeListBuilder.create().texOffs(430, 125).mirror().addBox(-1.0F, 7.0F, -22.0F, 21.0F, 53.0F, 34.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-10.0F, -30.0F, 29.0F, -0.3054F, 0.0F, 0.0F));

		// bone29 repeats bone22's three boxes reflected: each X range is negated, so -13..4
		// becomes -4..13, -10..2 becomes -2..10 and -4..8 becomes -8..4, and every box is wrapped
		// in mirror() and mirror(false).
		PartDefinition bone29 = bone9.addOrReplaceChild("bone29", CubeListBuilder.create().texOffs(158, 572).mirror().addBox(-4.0F, -2.0F, -8.0F, 17.0F, 41.0F, 14.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(644, 124).mirror().addBox(-2.0F, 4.0F, 0.0F, 12.0F, 23.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(474, 645).mirror().addBox(-8.0F, 10.0F, -7.0F, 12.0F, 23.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(-4.0F, 51.0F, 16.0F));

		// The cube_r children negate the X offset and the Y and Z angles (-9 to 9, -0.02 to 0.02,
		// -0.2737 to 0.2737), which is how a pose is reflected across the X = 0 plane.
		bone29.addOrReplaceChild("cube_r24", CubeListBuilder.create().texOffs(422, 569).mirror().addBox(-4.0F, -2.0F, -8.0F, 17.0F, 41.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(9.0F, -9.0F, 4.0F, 0.0003F, 0.02F, 0.2737F));

		bone29.addOrReplaceChild("cube_r25", CubeListBuilder.create().texOffs(358, 651).mirror().addBox(0.0F, 14.0F, -8.0F, 12.0F, 19.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(10.0F, -20.0F, -4.0F, 0.0F, 0.0F, 0.3491F));

		// bone30 has the same 48-pixel drop as bone23, with box X ranges -12..3 and -15..5
		// reflected to -3..12 and -5..15.
		PartDefinition bone30 = bone29.addOrReplaceChild("bone30", CubeListBuilder.create().texOffs(590, 502).mirror().addBox(-3.0F, -12.0F, -11.0F, 15.0F, 23.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(576, 605).mirror().addBox(-5.0F, 0.0F, -17.0F, 20.0F, 11.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 48.0F, 0.0F));

		// bone31 to bone34 reflect bone24 to bone27: the main box runs X -2.39..2.61 instead of
		// -2.61..2.39, the cube_r offset is -1.39 instead of 1.39, and each yaw changes sign
		// (0.4363 here against -0.4363).
		PartDefinition bone31 = bone30.addOrReplaceChild("bone31", CubeListBuilder.create().texOffs(656, 519).mirror().addBox(-2.39F, -2.0F, -17.7515F, 5.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(632, 407).mirror().addBox(-1.39F, -1.0F, -21.7515F, 3.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 7.0F, -13.0F, 0.0F, 0.4363F, 0.0F));

		// The reflected child box starts at X 0 instead of -3, so its 3-pixel width covers 0..3
		// rather than -3..0.
		bone31.addOrReplaceChild("cube_r26", CubeListBuilder.create().texOffs(324, 542).mirror().addBox(0.0F, -7.0F, -17.0F, 3.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-1.39F, 0.0F, -0.7515F, 0.2618F, 0.0F, 0.0F));

		PartDefinition bone32 = bone30.addOrReplaceChild("bone32", CubeListBuilder.create().texOffs(110, 658).mirror().addBox(-2.39F, -2.0F, -17.7515F, 5.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(632, 418).mirror().addBox(-1.39F, -1.0F, -21.7515F, 3.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(9.0F, 7.0F, -12.0F, 0.0F, -0.48F, 0.0F));

		bone32.addOrReplaceChild("cube_r27", CubeListBuilder.create().texOffs(518, 663).mirror().addBox(0.0F, -7.0F, -17.0F, 3.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-1.39F, 0.0F, -0.7515F, 0.2618F, 0.0F, 0.0F));

		PartDefinition bone33 = bone30.addOrReplaceChild("bone33", CubeListBuilder.create().texOffs(156, 658).mirror().addBox(-2.39F, -2.0F, -17.7515F, 5.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(634, 488).mirror().addBox(-1.39F, -1.0F, -21.7515F, 3.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(7.0F, 7.0F, -16.0F, 0.0F, -0.1309F, 0.0F));

		bone33.addOrReplaceChild("cube_r28", CubeListBuilder.create().texOffs(560, 663).mirror().addBox(0.0F, -7.0F, -17.0F, 3.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-1.39F, 0.0F, -0.7515F, 0.2618F, 0.0F, 0.0F));

		PartDefinition bone34 = bone30.addOrReplaceChild("bone34", CubeListBuilder.create().texOffs(402, 662).mirror().addBox(-2.39F, -2.0F, -17.7515F, 5.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(402, 651).mirror().addBox(-1.39F, -1.0F, -21.7515F, 3.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(3.0F, 7.0F, -16.0F, 0.0F, 0.0873F, 0.0F));

		bone34.addOrReplaceChild("cube_r29", CubeListBuilder.create().texOffs(602, 663).mirror().addBox(0.0F, -7.0F, -17.0F, 3.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-1.39F, 0.0F, -0.7515F, 0.2618F, 0.0F, 0.0F));

		// bone35 reflects bone28; its -30-degree X tilt is unchanged for the same reason the other
		// X angles are.
		bone30.addOrReplaceChild("bone35", CubeListBuilder.create().texOffs(296, 617).mirror().addBox(-3.0F, -12.0F, -11.0F, 15.0F, 13.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 4.0F, -7.0F, -0.5236F, 0.0F, 0.0F));

		// bone16 to bone21 form a narrowing chain of unrotated segments: each joint's Z offset
		// (62, 49, 45, 43, 38, 37) is close to the depth of its parent's main box, and the main
		// box widths shrink step by step from 26 to 13.
		PartDefinition bone16 = back.addOrReplaceChild("bone16", CubeListBuilder.create().texOffs(0, 281).addBox(-11.0F, -16.0F, 0.0F, 26.0F, 30.0F, 47.0F, new CubeDeformation(0.0F))
		.texOffs(650, 567).addBox(-4.0F, -20.0F, 17.0F, 12.0F, 14.0F, 12.0F, new CubeDeformation(0.0F))
		.texOffs(400, 373).addBox(-9.0F, -11.0F, 4.0F, 22.0F, 30.0F, 42.0F, new CubeDeformation(0.0F)), PartPose.offset(-1.0F, 18.0F, 62.0F));

		// Each of the first four segments also has one small upright box plus a cube_r copy tilted
		// -20 degrees about X, both shrinking along the chain, from 12x14x12 and 10x14x10 here
		// down to 6x8x6 and 4x8x4 at bone19.
		bone16.addOrReplaceChild("cube_r30", CubeListBuilder.create().texOffs(666, 542).addBox(-7.0F, -6.0F, 4.0F, 10.0F, 14.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, -23.0F, 15.0F, -0.3491F, 0.0F, 0.0F));

		PartDefinition bone17 = bone16.addOrReplaceChild("bone17", CubeListBuilder.create().texOffs(132, 379).addBox(-10.0F, -14.0F, -2.0F, 24.0F, 28.0F, 45.0F, new CubeDeformation(0.0F))
		.texOffs(668, 624).addBox(-3.0F, -18.0F, 15.0F, 10.0F, 12.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(246, 477).addBox(-8.0F, -9.0F, 2.0F, 20.0F, 25.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -1.0F, 49.0F));

		bone17.addOrReplaceChild("cube_r31", CubeListBuilder.create().texOffs(684, 364).addBox(-6.0F, -5.0F, 5.0F, 8.0F, 12.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, -22.0F, 12.0F, -0.3491F, 0.0F, 0.0F));

		PartDefinition bone18 = bone17.addOrReplaceChild("bone18", CubeListBuilder.create().texOffs(270, 408).addBox(-9.0F, -14.0F, -3.0F, 22.0F, 26.0F, 43.0F, new CubeDeformation(0.0F))
		.texOffs(110, 640).addBox(-2.0F, -18.0F, 14.0F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(366, 508).addBox(-7.0F, -9.0F, 1.0F, 18.0F, 23.0F, 38.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 1.0F, 45.0F));

		bone18.addOrReplaceChild("cube_r32", CubeListBuilder.create().texOffs(296, 601).addBox(-5.0F, -4.0F, 6.0F, 6.0F, 10.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, -23.0F, 10.0F, -0.3491F, 0.0F, 0.0F));

		PartDefinition bone19 = bone18.addOrReplaceChild("bone19", CubeListBuilder.create().texOffs(124, 452).addBox(-8.0F, -12.0F, -5.0F, 20.0F, 24.0F, 41.0F, new CubeDeformation(0.0F))
		.texOffs(548, 616).addBox(-1.0F, -16.0F, 12.0F, 6.0F, 8.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(528, 373).addBox(-6.0F, -7.0F, -1.0F, 16.0F, 21.0F, 36.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -1.0F, 43.0F));

		bone19.addOrReplaceChild("cube_r33", CubeListBuilder.create().texOffs(238, 164).addBox(-4.0F, -3.0F, 7.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, -22.0F, 7.0F, -0.3491F, 0.0F, 0.0F));

		// bone20 keeps the upright box, now 4x6x12, but has no tilted cube_r copy.
		PartDefinition bone20 = bone19.addOrReplaceChild("bone20", CubeListBuilder.create().texOffs(0, 512).addBox(-7.0F, -11.0F, -1.0F, 18.0F, 19.0F, 39.0F, new CubeDeformation(0.0F))
		.texOffs(508, 686).addBox(0.0F, -15.0F, 13.0F, 4.0F, 6.0F, 12.0F, new CubeDeformation(0.0F))
		.texOffs(544, 231).addBox(-5.0F, -6.0F, 3.0F, 14.0F, 17.0F, 34.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 38.0F));

		// bone21 ends the chain with one 13x15x52 box and one cube_r child.
		PartDefinition bone21 = bone20.addOrReplaceChild("bone21", CubeListBuilder.create().texOffs(414, 219).addBox(-6.5F, -7.0F, -8.0F, 13.0F, 15.0F, 52.0F, new CubeDeformation(0.0F)), PartPose.offset(2.0F, 0.0F, 37.0F));

		// cube_r34 is pivoted 88 pixels along Z from bone21's pivot and its box runs from Z -49 to
		// -1, so before its 7.5-degree tilt it spans about Z 39..87 in bone21's frame, overlapping
		// the end of bone21's own box at Z -8..44.
		bone21.addOrReplaceChild("cube_r34", CubeListBuilder.create().texOffs(114, 517).addBox(-4.0F, 1.0F, -49.0F, 9.0F, 7.0F, 48.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -8.0F, 88.0F, 0.1309F, 0.0F, 0.0F));

		// Body is offset 43 pixels along -Z from back's pivot; it owns the torso boxes, both legs,
		// both wings and the head chain, so its pose moves all of them.
		PartDefinition Body = back.addOrReplaceChild("Body", CubeListBuilder.create().texOffs(652, 59).addBox(-5.0F, -38.0F, -11.0F, 9.0F, 20.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 23.0F, -43.0F));

		// cube_r35's Y and Z angles of 0.0044 and 0.0306 radians tilt it by less than two degrees.
		Body.addOrReplaceChild("cube_r35", CubeListBuilder.create().texOffs(0, 358).addBox(-17.0F, -35.0F, -8.0F, 34.0F, 50.0F, 32.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 8.0F, 18.0F, -0.0018F, 0.0044F, 0.0306F));

		Body.addOrReplaceChild("cube_r36", CubeListBuilder.create().texOffs(504, 0).addBox(-12.0F, -14.0F, -17.0F, 24.0F, 24.0F, 35.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 8.0F, -24.0F, -0.1309F, 0.0F, 0.0F));

		Body.addOrReplaceChild("cube_r37", CubeListBuilder.create().texOffs(254, 219).addBox(-17.0F, -21.0F, -21.0F, 34.0F, 38.0F, 46.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 8.0F, -4.0F, -0.1309F, 0.0F, 0.0F));

		// cube_r38 and cube_r39 are a reflected pair at X 24 and -24 with Y and Z angles of
		// opposite sign; their X tilt of 0.3167 is shared.
		Body.addOrReplaceChild("cube_r38", CubeListBuilder.create().texOffs(400, 445).mirror().addBox(-15.0F, -16.0F, -26.0F, 30.0F, 30.0F, 33.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(24.0F, -11.0F, 0.0F, 0.3167F, 0.3694F, -0.1561F));

		Body.addOrReplaceChild("cube_r39", CubeListBuilder.create().texOffs(400, 445).addBox(-15.0F, -16.0F, -26.0F, 30.0F, 30.0F, 33.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-24.0F, -11.0F, 0.0F, 0.3167F, -0.3694F, 0.1561F));

		// cube_r40, r41, r43 and r44 share one 13x30x13 shape at different X tilts (60, 60, -2.5
		// and 17.5 degrees) and positions along Z; each takes its own texture area.
		Body.addOrReplaceChild("cube_r40", CubeListBuilder.create().texOffs(634, 445).addBox(-7.0F, -9.0F, -11.0F, 13.0F, 30.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -22.0F, 7.0F, 1.0472F, 0.0F, 0.0F));

		Body.addOrReplaceChild("cube_r41", CubeListBuilder.create().texOffs(632, 364).addBox(-7.0F, -9.0F, -11.0F, 13.0F, 30.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -27.0F, 29.0F, 1.0472F, 0.0F, 0.0F));

		Body.addOrReplaceChild("cube_r42", CubeListBuilder.create().texOffs(652, 407).addBox(-5.0F, -1.0F, -11.0F, 9.0F, 20.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -41.0F, 31.0F, -0.3491F, 0.0F, 0.0F));

		Body.addOrReplaceChild("cube_r43", CubeListBuilder.create().texOffs(0, 634).addBox(-7.0F, -9.0F, -11.0F, 13.0F, 30.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -26.0F, 25.0F, -0.0436F, 0.0F, 0.0F));

		Body.addOrReplaceChild("cube_r44", CubeListBuilder.create().texOffs(206, 630).addBox(-7.0F, -9.0F, -11.0F, 13.0F, 30.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -22.0F, 0.0F, 0.3054F, 0.0F, 0.0F));

		// cube_r45 is the largest box, 44 pixels on each side and centred near Body's pivot (X and
		// Z -22..22, Y -23..21), tilted 17.5 degrees about X.
		Body.addOrReplaceChild("cube_r45", CubeListBuilder.create().texOffs(254, 131).addBox(-22.0F, -23.0F, -22.0F, 44.0F, 44.0F, 44.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.3054F, 0.0F, 0.0F));

		// bone6's zero offset puts its 2x2x2 box at Body's pivot; it has no children, so posing it
		// moves nothing else.
		Body.addOrReplaceChild("bone6", CubeListBuilder.create().texOffs(238, 184).addBox(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// Leg hangs from Body at (-24, -3, -11), the reflection of Leg2's (24, -3, -11). The
		// 26-pixel cube at texture 0,972 needs a UV area 2x(26+26) = 104 wide and 26+26 = 52 tall,
		// which ends exactly at V 1024, the bottom edge of the texture size set at the end of
		// createBodyLayer.
		PartDefinition Leg = Body.addOrReplaceChild("Leg", CubeListBuilder.create().texOffs(0, 972).addBox(-13.0F, -14.0F, -13.0F, 26.0F, 26.0F, 26.0F, new CubeDeformation(0.0F))
		.texOffs(0, 570).addBox(-13.0F, 12.0F, -9.0F, 17.0F, 47.0F, 17.0F, new CubeDeformation(0.0F))
		.texOffs(940, 0).addBox(-16.0F, -1.0F, -3.0F, 19.0F, 43.0F, 23.0F, new CubeDeformation(0.0F)), PartPose.offset(-24.0F, -3.0F, -11.0F));

		// bone8 is 61 pixels below Leg; it and bone7 below it repeat bone22 and bone23's boxes,
		// offsets and texture areas exactly, but bone7 has no tilted bone28-style box.
		PartDefinition bone8 = Leg.addOrReplaceChild("bone8", CubeListBuilder.create().texOffs(158, 572).addBox(-13.0F, -2.0F, -8.0F, 17.0F, 41.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(644, 124).addBox(-10.0F, 4.0F, 0.0F, 12.0F, 23.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(474, 645).addBox(-4.0F, 10.0F, -7.0F, 12.0F, 23.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 61.0F, 0.0F));

		bone8.addOrReplaceChild("cube_r46", CubeListBuilder.create().texOffs(422, 569).addBox(-13.0F, -2.0F, -8.0F, 17.0F, 41.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0F, -9.0F, 4.0F, 0.0003F, -0.02F, -0.2737F));

		bone8.addOrReplaceChild("cube_r47", CubeListBuilder.create().texOffs(358, 651).addBox(-12.0F, 14.0F, -8.0F, 12.0F, 19.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.0F, -20.0F, -4.0F, 0.0F, 0.0F, -0.3491F));

		PartDefinition bone7 = bone8.addOrReplaceChild("bone7", CubeListBuilder.create().texOffs(590, 502).addBox(-12.0F, -12.0F, -11.0F, 15.0F, 23.0F, 18.0F, new CubeDeformation(0.0F))
		.texOffs(576, 605).addBox(-15.0F, 0.0F, -17.0F, 20.0F, 11.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 48.0F, 0.0F));

		// bone10 to bone13 match bone24 to bone27 value for value, including the -25, 27.5, 7.5
		// and -5 degree yaws.
		PartDefinition bone10 = bone7.addOrReplaceChild("bone10", CubeListBuilder.create().texOffs(656, 519).addBox(-2.61F, -2.0F, -17.7515F, 5.0F, 5.0F, 18.0F, new CubeDeformation(0.0F))
		.texOffs(632, 407).addBox(-1.61F, -1.0F, -21.7515F, 3.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -13.0F, 0.0F, -0.4363F, 0.0F));

		bone10.addOrReplaceChild("cube_r48", CubeListBuilder.create().texOffs(324, 542).addBox(-3.0F, -7.0F, -17.0F, 3.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.39F, 0.0F, -0.7515F, 0.2618F, 0.0F, 0.0F));

		PartDefinition bone11 = bone7.addOrReplaceChild("bone11", CubeListBuilder.create().texOffs(110, 658).addBox(-2.61F, -2.0F, -17.7515F, 5.0F, 5.0F, 18.0F, new CubeDeformation(0.0F))
		.texOffs(632, 418).addBox(-1.61F, -1.0F, -21.7515F, 3.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0F, 7.0F, -12.0F, 0.0F, 0.48F, 0.0F));

		bone11.addOrReplaceChild("cube_r49", CubeListBuilder.create().texOffs(518, 663).addBox(-3.0F, -7.0F, -17.0F, 3.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.39F, 0.0F, -0.7515F, 0.2618F, 0.0F, 0.0F));

		PartDefinition bone12 = bone7.addOrReplaceChild("bone12", CubeListBuilder.create().texOffs(156, 658).addBox(-2.61F, -2.0F, -17.7515F, 5.0F, 5.0F, 18.0F, new CubeDeformation(0.0F))
		.texOffs(634, 488).addBox(-1.61F, -1.0F, -21.7515F, 3.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, 7.0F, -16.0F, 0.0F, 0.1309F, 0.0F));

		bone12.addOrReplaceChild("cube_r50", CubeListBuilder.create().texOffs(560, 663).addBox(-3.0F, -7.0F, -17.0F, 3.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.39F, 0.0F, -0.7515F, 0.2618F, 0.0F, 0.0F));

		PartDefinition bone13 = bone7.addOrReplaceChild("bone13", CubeListBuilder.create().texOffs(402, 662).addBox(-2.61F, -2.0F, -17.7515F, 5.0F, 5.0F, 18.0F, new CubeDeformation(0.0F))
		.texOffs(402, 651).addBox(-1.61F, -1.0F, -21.7515F, 3.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.0F, 7.0F, -16.0F, 0.0F, -0.0873F, 0.0F));

		bone13.addOrReplaceChild("cube_r51", CubeListBuilder.create().texOffs(602, 663).addBox(-3.0F, -7.0F, -17.0F, 3.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.39F, 0.0F, -0.7515F, 0.2618F, 0.0F, 0.0F));

		// Leg2 reflects Leg: box X ranges -13..4 and -16..3 become -4..13 and -3..16, while the
		// centred 26-pixel cube keeps -13..13 and only has its texture mirrored.
		PartDefinition Leg2 = Body.addOrReplaceChild("Leg2", CubeListBuilder.create().texOffs(0, 972).mirror().addBox(-13.0F, -14.0F, -13.0F, 26.0F, 26.0F, 26.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(0, 570).mirror().addBox(-4.0F, 12.0F, -9.0F, 17.0F, 47.0F, 17.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(940, 0).mirror().addBox(-3.0F, -1.0F, -3.0F, 19.0F, 43.0F, 23.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(24.0F, -3.0F, -11.0F));

		// bone36 and bone37 mirror bone8 and bone7 the same way bone29 and bone30 mirror bone22
		// and bone23, with Leg's 61- and 48-pixel drops.
		PartDefinition bone36 = Leg2.addOrReplaceChild("bone36", CubeListBuilder.create().texOffs(158, 572).mirror().addBox(-4.0F, -2.0F, -8.0F, 17.0F, 41.0F, 14.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(644, 124).mirror().addBox(-2.0F, 4.0F, 0.0F, 12.0F, 23.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(474, 645).mirror().addBox(-8.0F, 10.0F, -7.0F, 12.0F, 23.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 61.0F, 0.0F));

		bone36.addOrReplaceChild("cube_r52", CubeListBuilder.create().texOffs(422, 569).mirror().addBox(-4.0F, -2.0F, -8.0F, 17.0F, 41.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(9.0F, -9.0F, 4.0F, 0.0003F, 0.02F, 0.2737F));

		bone36.addOrReplaceChild("cube_r53", CubeListBuilder.create().texOffs(358, 651).mirror().addBox(0.0F, 14.0F, -8.0F, 12.0F, 19.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(10.0F, -20.0F, -4.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition bone37 = bone36.addOrReplaceChild("bone37", CubeListBuilder.create().texOffs(590, 502).mirror().addBox(-3.0F, -12.0F, -11.0F, 15.0F, 23.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(576, 605).mirror().addBox(-5.0F, 0.0F, -17.0F, 20.0F, 11.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 48.0F, 0.0F));

		// bone38 to bone41 reflect bone10 to bone13: yaws 0.4363, -0.48, -0.1309 and 0.0873 at X
		// offsets 0, 9, 7 and 3.
		PartDefinition bone38 = bone37.addOrReplaceChild("bone38", CubeListBuilder.create().texOffs(656, 519).mirror().addBox(-2.39F, -2.0F, -17.7515F, 5.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(632, 407).mirror().addBox(-1.39F, -1.0F, -21.7515F, 3.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 7.0F, -13.0F, 0.0F, 0.4363F, 0.0F));

		bone38.addOrReplaceChild("cube_r54", CubeListBuilder.create().texOffs(324, 542).mirror().addBox(0.0F, -7.0F, -17.0F, 3.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-1.39F, 0.0F, -0.7515F, 0.2618F, 0.0F, 0.0F));

		PartDefinition bone39 = bone37.addOrReplaceChild("bone39", CubeListBuilder.create().texOffs(110, 658).mirror().addBox(-2.39F, -2.0F, -17.7515F, 5.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(632, 418).mirror().addBox(-1.39F, -1.0F, -21.7515F, 3.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(9.0F, 7.0F, -12.0F, 0.0F, -0.48F, 0.0F));

		bone39.addOrReplaceChild("cube_r55", CubeListBuilder.create().texOffs(518, 663).mirror().addBox(0.0F, -7.0F, -17.0F, 3.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-1.39F, 0.0F, -0.7515F, 0.2618F, 0.0F, 0.0F));

		PartDefinition bone40 = bone37.addOrReplaceChild("bone40", CubeListBuilder.create().texOffs(156, 658).mirror().addBox(-2.39F, -2.0F, -17.7515F, 5.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(634, 488).mirror().addBox(-1.39F, -1.0F, -21.7515F, 3.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(7.0F, 7.0F, -16.0F, 0.0F, -0.1309F, 0.0F));

		bone40.addOrReplaceChild("cube_r56", CubeListBuilder.create().texOffs(560, 663).mirror().addBox(0.0F, -7.0F, -17.0F, 3.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-1.39F, 0.0F, -0.7515F, 0.2618F, 0.0F, 0.0F));

		PartDefinition bone41 = bone37.addOrReplaceChild("bone41", CubeListBuilder.create().texOffs(402, 662).mirror().addBox(-2.39F, -2.0F, -17.7515F, 5.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(402, 651).mirror().addBox(-1.39F, -1.0F, -21.7515F, 3.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(3.0F, 7.0F, -16.0F, 0.0F, 0.0873F, 0.0F));

		bone41.addOrReplaceChild("cube_r57", CubeListBuilder.create().texOffs(602, 663).mirror().addBox(0.0F, -7.0F, -17.0F, 3.0F, 5.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-1.39F, 0.0F, -0.7515F, 0.2618F, 0.0F, 0.0F));

		// Wing's Z angle of 1.6437 radians (about 94 degrees) swings both boxes, which extend from
		// X -34 to 3 in its own frame; the second box has zero height, making it a flat 37x26
		// sheet.
		PartDefinition Wing = Body.addOrReplaceChild("Wing", CubeListBuilder.create().texOffs(440, 113).addBox(-34.0F, -4.0F, -3.0F, 37.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(452, 67).addBox(-34.0F, -3.0F, 3.0F, 37.0F, 0.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-31.0F, -16.0F, -21.0F, 0.1171F, 0.009F, 1.6437F));

		// cube_r58's 66x0x29 box is another zero-height sheet; it and cube_r59 share the pivot X
		// -35 and the Y and Z angles -0.6784 and -0.2817, differing only in X angle.
		Wing.addOrReplaceChild("cube_r58", CubeListBuilder.create().texOffs(262, 69).addBox(-34.0F, 0.0F, -3.0F, 66.0F, 0.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-35.0F, 0.0F, 4.0F, -0.3439F, -0.6784F, -0.2817F));

		Wing.addOrReplaceChild("cube_r59", CubeListBuilder.create().texOffs(590, 282).addBox(-34.0F, -4.0F, -3.0F, 37.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-35.0F, 0.0F, 0.0F, 0.1797F, -0.6784F, -0.2817F));

		// bone4 is pivoted 58 pixels along -X from Wing's pivot and tilted on all three axes. Its
		// 54x7x8 box at texture 900,1009 needs 2x(8+54) = 124 by 8+7 = 15 pixels of UV, reaching
		// exactly U 1024 and V 1024, so a larger box there would run past the texture edge.
		PartDefinition bone4 = Wing.addOrReplaceChild("bone4", CubeListBuilder.create().texOffs(900, 1009).addBox(-52.7742F, -2.5613F, -4.0F, 54.0F, 7.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(0, 131).addBox(-55.7742F, 0.4387F, 4.0F, 57.0F, 0.0F, 62.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-58.0F, 5.0F, -21.0F, -0.2404F, 0.1833F, -0.7118F));

		bone4.addOrReplaceChild("cube_r60", CubeListBuilder.create().texOffs(262, 98).addBox(-64.0F, -3.5F, -3.0F, 62.0F, 0.0F, 27.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-48.7742F, 1.9387F, 0.0F, -0.2512F, 1.1642F, -0.5208F));

		bone4.addOrReplaceChild("cube_r61", CubeListBuilder.create().texOffs(146, 281).addBox(-42.0F, -3.5F, -3.0F, 45.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-55.7742F, 1.9387F, 0.0F, -0.2512F, 1.1642F, -0.5208F));

		bone4.addOrReplaceChild("cube_r62", CubeListBuilder.create().texOffs(262, 125).addBox(-46.0F, -7.0F, -7.0F, 28.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-61.7742F, 9.9387F, 20.0F, -0.8341F, 1.4377F, -1.119F));

		// cube_r63 holds two boxes in one pose: a 69x0x62 sheet spanning Z -4..58 and a 74x7x8
		// block spanning Z -4..4, both starting at X -70.
		bone4.addOrReplaceChild("cube_r63", CubeListBuilder.create().texOffs(0, 69).addBox(-70.0F, -0.5F, -4.0F, 69.0F, 0.0F, 62.0F, new CubeDeformation(0.0F))
		.texOffs(440, 98).addBox(-70.0F, -4.5F, -4.0F, 74.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-55.7742F, 1.9387F, 0.0F, -0.1084F, 0.4316F, -0.3349F));

		// cube_r64 and cube_r65 share a 7x6 cross-section with depths 22 and 18, pivoted at Z 22
		// and 17 with slightly different angles.
		bone4.addOrReplaceChild("cube_r64", CubeListBuilder.create().texOffs(644, 96).addBox(-66.0F, -3.5F, -14.0F, 7.0F, 6.0F, 22.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-47.7742F, 0.9387F, 22.0F, -0.1009F, -0.2195F, -0.2673F));

		bone4.addOrReplaceChild("cube_r65", CubeListBuilder.create().texOffs(640, 258).addBox(-66.0F, -3.5F, -14.0F, 7.0F, 6.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-47.7742F, 0.9387F, 17.0F, -0.0988F, 0.0844F, -0.2977F));

		// bone5 is an empty joint at the end of the Wing, bone4, bone5 chain; posing it moves only
		// its three cube_r children.
		PartDefinition bone5 = bone4.addOrReplaceChild("bone5", CubeListBuilder.create(), PartPose.offsetAndRotation(-116.7742F, 20.9387F, 26.0F, -0.3819F, 0.0255F, -1.4308F));

		// cube_r66 is the largest sheet at 116x0x69, taking texture from 0,0; its UV area is
		// 2x(69+116) = 370 wide and 69+0 = 69 tall, because a zero-height box still reserves space
		// for its depth.
		bone5.addOrReplaceChild("cube_r66", CubeListBuilder.create().texOffs(0, 0).addBox(-120.0F, 1.5F, -3.0F, 116.0F, 0.0F, 69.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0437F, 1.1257F, 7.4644F, -0.1084F, 0.4316F, -0.3349F));

		bone5.addOrReplaceChild("cube_r67", CubeListBuilder.create().texOffs(532, 352).addBox(-50.0F, -3.5F, -4.0F, 53.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-66.9563F, 26.1257F, 40.4644F, -0.1811F, 0.9936F, -0.4416F));

		// cube_r68 uses the same angles (-0.1084, 0.4316, -0.3349) as cube_r66 and as cube_r63
		// under bone4.
		bone5.addOrReplaceChild("cube_r68", CubeListBuilder.create().texOffs(414, 286).addBox(-79.0F, -3.5F, -3.0F, 82.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0437F, 1.1257F, 5.4644F, -0.1084F, 0.4316F, -0.3349F));

		// Wing2 mirrors Wing: the offset's X, the Y angle and the Z angle change sign, and each
		// box's X range is reflected, so -34..3 becomes -3..34.
		PartDefinition Wing2 = Body.addOrReplaceChild("Wing2", CubeListBuilder.create().texOffs(440, 113).mirror().addBox(-3.0F, -4.0F, -3.0F, 37.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(452, 67).mirror().addBox(-3.0F, -3.0F, 3.0F, 37.0F, 0.0F, 26.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(31.0F, -16.0F, -21.0F, 0.1171F, -0.009F, -1.6437F));

		// cube_r69's box is the reflection of cube_r58's (-34..32 becomes -32..34), but its X
		// angle is -0.3876 against cube_r58's -0.3439, so this sheet sits at a slightly different
		// tilt from its counterpart.
		Wing2.addOrReplaceChild("cube_r69", CubeListBuilder.create().texOffs(262, 69).mirror().addBox(-32.0F, 0.0F, -3.0F, 66.0F, 0.0F, 29.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(35.0F, 0.0F, 4.0F, -0.3876F, 0.6784F, 0.2817F));

		Wing2.addOrReplaceChild("cube_r70", CubeListBuilder.create().texOffs(590, 282).mirror().addBox(-3.0F, -4.0F, -3.0F, 37.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(35.0F, 0.0F, 0.0F, 0.1797F, 0.6784F, 0.2817F));

		// bone42 reflects bone4: box X -1.2258..52.7742 against -52.7742..1.2258, and pivot X 58
		// against -58.
		PartDefinition bone42 = Wing2.addOrReplaceChild("bone42", CubeListBuilder.create().texOffs(900, 1009).mirror().addBox(-1.2258F, -2.5613F, -4.0F, 54.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(0, 131).mirror().addBox(-1.2258F, 0.4387F, 4.0F, 57.0F, 0.0F, 62.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(58.0F, 5.0F, -21.0F, -0.2404F, -0.1833F, 0.7118F));

		bone42.addOrReplaceChild("cube_r71", CubeListBuilder.create().texOffs(262, 98).mirror().addBox(2.0F, -3.5F, -3.0F, 62.0F, 0.0F, 27.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(48.7742F, 1.9387F, 0.0F, -0.2512F, -1.1642F, 0.5208F));

		bone42.addOrReplaceChild("cube_r72", CubeListBuilder.create().texOffs(146, 281).mirror().addBox(-3.0F, -3.5F, -3.0F, 45.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(55.7742F, 1.9387F, 0.0F, -0.2512F, -1.1642F, 0.5208F));

		bone42.addOrReplaceChild("cube_r73", CubeListBuilder.create().texOffs(262, 125).mirror().addBox(18.0F, -7.0F, -7.0F, 28.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(61.7742F, 9.9387F, 20.0F, -0.8341F, -1.4377F, 1.119F));

		bone42.addOrReplaceChild("cube_r74", CubeListBuilder.create().texOffs(0, 69).mirror().addBox(1.0F, -0.5F, -4.0F, 69.0F, 0.0F, 62.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(440, 98).mirror().addBox(-4.0F, -4.5F, -4.0F, 74.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(55.7742F, 1.9387F, 0.0F, -0.1084F, -0.4316F, 0.3349F));

		bone42.addOrReplaceChild("cube_r75", CubeListBuilder.create().texOffs(644, 96).mirror().addBox(59.0F, -3.5F, -14.0F, 7.0F, 6.0F, 22.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(47.7742F, 0.9387F, 22.0F, -0.1009F, 0.2195F, 0.2673F));

		bone42.addOrReplaceChild("cube_r76", CubeListBuilder.create().texOffs(640, 258).mirror().addBox(59.0F, -3.5F, -14.0F, 7.0F, 6.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(47.7742F, 0.9387F, 17.0F, -0.0988F, -0.0844F, 0.2977F));

		// bone43 reflects bone5 with pivot X 116.7742 and negated Y and Z angles, ending Wing2's
		// chain.
		PartDefinition bone43 = bone42.addOrReplaceChild("bone43", CubeListBuilder.create(), PartPose.offsetAndRotation(116.7742F, 20.9387F, 26.0F, -0.3819F, -0.0255F, 1.4308F));

		bone43.addOrReplaceChild("cube_r77", CubeListBuilder.create().texOffs(0, 0).mirror().addBox(4.0F, 1.5F, -3.0F, 116.0F, 0.0F, 69.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-1.0437F, 1.1257F, 7.4644F, -0.1084F, -0.4316F, 0.3349F));

		bone43.addOrReplaceChild("cube_r78", CubeListBuilder.create().texOffs(532, 352).mirror().addBox(-3.0F, -3.5F, -4.0F, 53.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(66.9563F, 26.1257F, 40.4644F, -0.1811F, -0.9936F, 0.4416F));

		bone43.addOrReplaceChild("cube_r79", CubeListBuilder.create().texOffs(414, 286).mirror().addBox(-3.0F, -3.5F, -3.0F, 82.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-1.0437F, 1.1257F, 5.4644F, -0.1084F, -0.4316F, 0.3349F));

		// bone3 starts the chain that carries Head, pitched -0.5242 radians (about -30 degrees).
		// bone3, bone2 and bone each have five boxes plus four cube_r children tilted -7.5 and -35
		// degrees about X, and each next joint is offset about 30 pixels further along -Z
		// (-31.2377, then -30.3688). Their X angles of about -30, -22.5 and +20 degrees combine
		// with Head's own 60 to set the head's built angle.
		PartDefinition bone3 = Body.addOrReplaceChild("bone3", CubeListBuilder.create().texOffs(628, 165).addBox(-8.572F, 4.0787F, -26.2377F, 18.0F, 17.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(625, 164).addBox(-8.572F, 4.0787F, -10.2377F, 18.0F, 17.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(478, 508).addBox(-12.572F, -8.9213F, -28.2377F, 24.0F, 28.0F, 32.0F, new CubeDeformation(0.0F))
		.texOffs(92, 681).addBox(-4.572F, -13.9213F, -23.7377F, 8.0F, 19.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(324, 673).addBox(-4.572F, -13.9213F, -7.7377F, 8.0F, 19.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.0F, -30.0F, -0.5242F, 0.0306F, 0.0F));

		// The four children pair up 16 pixels apart: cube_r80 and r81 at Z -0.2377 and -16.2377,
		// r82 and r83 at -3.2377 and -19.2377, matching the 16-pixel spacing of bone3's upright
		// boxes at Z -23.7377 and -7.7377.
		bone3.addOrReplaceChild("cube_r80", CubeListBuilder.create().texOffs(384, 685).addBox(-4.0F, -15.0F, -8.0F, 6.0F, 21.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.428F, -3.9213F, -0.2377F, -0.1309F, 0.0F, 0.0F));

		bone3.addOrReplaceChild("cube_r81", CubeListBuilder.create().texOffs(668, 685).addBox(-4.0F, -15.0F, -8.0F, 6.0F, 21.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.428F, -3.9213F, -16.2377F, -0.1309F, 0.0F, 0.0F));

		bone3.addOrReplaceChild("cube_r82", CubeListBuilder.create().texOffs(366, 477).addBox(-5.0F, -13.0F, -7.5F, 8.0F, 19.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.428F, 1.0787F, -3.2377F, -0.6109F, 0.0F, 0.0F));

		bone3.addOrReplaceChild("cube_r83", CubeListBuilder.create().texOffs(354, 680).addBox(-5.0F, -13.0F, -7.5F, 8.0F, 19.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.428F, 1.0787F, -19.2377F, -0.6109F, 0.0F, 0.0F));

		// bone2 is offset 31.2377 pixels along -Z from bone3's pivot and pitched -22.5 degrees
		// (-0.3927); its boxes and cube_r children repeat bone3's layout at slightly different
		// sizes, with the same 16-pixel Z spacing.
		PartDefinition bone2 = bone3.addOrReplaceChild("bone2", CubeListBuilder.create().texOffs(628, 166).addBox(-9.0F, -6.6032F, -27.3688F, 18.0F, 17.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(622, 163).addBox(-9.0F, -6.6032F, -11.3688F, 18.0F, 17.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(526, 445).addBox(-12.0F, -15.6032F, -29.3688F, 22.0F, 25.0F, 32.0F, new CubeDeformation(0.0F))
		.texOffs(478, 678).addBox(-5.0F, -20.6032F, -24.8688F, 8.0F, 19.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(680, 31).addBox(-5.0F, -20.6032F, -8.8688F, 8.0F, 19.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.428F, 8.0787F, -31.2377F, -0.3927F, 0.0F, 0.0F));

		bone2.addOrReplaceChild("cube_r84", CubeListBuilder.create().texOffs(644, 685).addBox(-4.0F, -15.0F, -8.0F, 6.0F, 21.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -10.6032F, -1.3688F, -0.1309F, 0.0F, 0.0F));

		bone2.addOrReplaceChild("cube_r85", CubeListBuilder.create().texOffs(408, 685).addBox(-4.0F, -15.0F, -8.0F, 6.0F, 21.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -10.6032F, -17.3688F, -0.1309F, 0.0F, 0.0F));

		bone2.addOrReplaceChild("cube_r86", CubeListBuilder.create().texOffs(448, 678).addBox(-5.0F, -13.0F, -7.5F, 8.0F, 19.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -5.6032F, -4.3688F, -0.6109F, 0.0F, 0.0F));

		bone2.addOrReplaceChild("cube_r87", CubeListBuilder.create().texOffs(0, 677).addBox(-5.0F, -13.0F, -7.5F, 8.0F, 19.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -5.6032F, -20.3688F, -0.6109F, 0.0F, 0.0F));

		// bone's 20-degree X angle (0.3491) is the only positive pitch among the three joints
		// between Body and Head.
		PartDefinition bone = bone2.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(631, 165).addBox(-8.0F, -4.8397F, -24.7942F, 16.0F, 15.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(632, 167).addBox(-8.0F, -4.8397F, -8.7942F, 16.0F, 15.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(532, 297).addBox(-11.0F, -13.8397F, -26.7942F, 20.0F, 23.0F, 32.0F, new CubeDeformation(0.0F))
		.texOffs(686, 462).addBox(-4.0F, -18.8397F, -22.7942F, 6.0F, 17.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(686, 196).addBox(-4.0F, -18.8397F, -6.7942F, 6.0F, 17.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.6032F, -30.3688F, 0.3491F, 0.0F, 0.0F));

		bone.addOrReplaceChild("cube_r88", CubeListBuilder.create().texOffs(270, 379).addBox(-3.0F, -14.0F, -7.0F, 4.0F, 19.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -9.8397F, 0.2058F, -0.1309F, 0.0F, 0.0F));

		bone.addOrReplaceChild("cube_r89", CubeListBuilder.create().texOffs(246, 452).addBox(-3.0F, -14.0F, -7.0F, 4.0F, 19.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -9.8397F, -15.7942F, -0.1309F, 0.0F, 0.0F));

		bone.addOrReplaceChild("cube_r90", CubeListBuilder.create().texOffs(858, 409).addBox(-4.0F, -12.0F, -7.0F, 6.0F, 17.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -4.8397F, -2.7942F, -0.6109F, 0.0F, 0.0F));

		bone.addOrReplaceChild("cube_r91", CubeListBuilder.create().texOffs(686, 438).addBox(-4.0F, -12.0F, -7.0F, 6.0F, 17.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -4.8397F, -18.7942F, -0.6109F, 0.0F, 0.0F));

		// Head is pivoted at (-1, -3.8397, -23.7942) in bone's frame and pitched 60 degrees
		// (1.0472); setupAnim's yaw turns it about this pivot together with that built pitch, and
		// since bone, bone2 and bone3 are pitched too, the turning axis is not the world vertical.
		PartDefinition Head = bone.addOrReplaceChild("Head", CubeListBuilder.create().texOffs(590, 543).addBox(-11.0F, -16.3722F, -19.9531F, 23.0F, 9.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, -3.8397F, -23.7942F, 1.0472F, 0.0F, 0.0F));

		// cube_r92 and cube_r93 are a reflected pair with negated Y and Z angles; their boxes span
		// X 1.0763..6.0763 and -6.0763..-1.0763.
		Head.addOrReplaceChild("cube_r92", CubeListBuilder.create().texOffs(286, 673).mirror().addBox(1.0763F, -6.0F, 0.3496F, 5.0F, 6.0F, 14.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(23.144F, -14.3722F, 21.0468F, 0.6085F, 0.3717F, -0.0958F));

		Head.addOrReplaceChild("cube_r93", CubeListBuilder.create().texOffs(286, 673).addBox(-6.0763F, -6.0F, 0.3496F, 5.0F, 6.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-23.0F, -14.3722F, 21.0468F, 0.6085F, -0.3717F, 0.0958F));

		// cube_r94 to cube_r96 on the +X side pair with cube_r97 to cube_r99 on the -X side, each
		// pair sharing size, texture area and X angle, with the Y angle 0.5672 (32.5 degrees)
		// changing sign.
		Head.addOrReplaceChild("cube_r94", CubeListBuilder.create().texOffs(668, 646).mirror().addBox(-2.9237F, -3.0F, -1.6504F, 5.0F, 5.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(9.144F, -6.3722F, -12.9531F, -0.2618F, 0.5672F, 0.0F));

		Head.addOrReplaceChild("cube_r95", CubeListBuilder.create().texOffs(604, 96).mirror().addBox(-2.9237F, -3.0F, -1.6504F, 7.0F, 5.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(9.144F, -2.3722F, -12.9531F, -0.5236F, 0.5672F, 0.0F));

		Head.addOrReplaceChild("cube_r96", CubeListBuilder.create().texOffs(518, 645).mirror().addBox(-0.9237F, -1.0F, -1.6504F, 5.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(8.144F, -1.3722F, -14.9531F, -0.8727F, 0.5672F, 0.0F));

		Head.addOrReplaceChild("cube_r97", CubeListBuilder.create().texOffs(668, 646).addBox(-2.0763F, -3.0F, -1.6504F, 5.0F, 5.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0F, -6.3722F, -12.9531F, -0.2618F, -0.5672F, 0.0F));

		Head.addOrReplaceChild("cube_r98", CubeListBuilder.create().texOffs(604, 96).addBox(-4.0763F, -3.0F, -1.6504F, 7.0F, 5.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0F, -2.3722F, -12.9531F, -0.5236F, -0.5672F, 0.0F));

		Head.addOrReplaceChild("cube_r99", CubeListBuilder.create().texOffs(518, 645).addBox(-4.0763F, -1.0F, -1.6504F, 5.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, -1.3722F, -14.9531F, -0.8727F, -0.5672F, 0.0F));

		// cube_r100 to cube_r105 continue the pairing at X offsets near 19, 14 and 8 on each side,
		// again with Y angles of opposite sign.
		Head.addOrReplaceChild("cube_r100", CubeListBuilder.create().texOffs(258, 648).mirror().addBox(-2.9237F, -5.0F, -1.6504F, 7.0F, 7.0F, 18.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(19.144F, -12.3722F, 8.0469F, 0.3491F, 0.5672F, 0.0F));

		Head.addOrReplaceChild("cube_r101", CubeListBuilder.create().texOffs(258, 648).addBox(-4.0763F, -5.0F, -1.6504F, 7.0F, 7.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-19.0F, -12.3722F, 8.0469F, 0.3491F, -0.5672F, 0.0F));

		Head.addOrReplaceChild("cube_r102", CubeListBuilder.create().texOffs(684, 384).mirror().addBox(-2.9237F, -5.0F, -1.6504F, 7.0F, 7.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(14.144F, -14.3722F, 2.0469F, -0.1745F, 0.5672F, 0.0F));

		Head.addOrReplaceChild("cube_r103", CubeListBuilder.create().texOffs(684, 384).addBox(-4.0763F, -5.0F, -1.6504F, 7.0F, 7.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-14.0F, -14.3722F, 2.0469F, -0.1745F, -0.5672F, 0.0F));

		Head.addOrReplaceChild("cube_r104", CubeListBuilder.create().texOffs(308, 648).mirror().addBox(2.0F, -2.0F, -15.0F, 9.0F, 9.0F, 16.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(8.144F, -18.3722F, 1.0469F, 0.0F, 0.1309F, 0.0F));

		Head.addOrReplaceChild("cube_r105", CubeListBuilder.create().texOffs(308, 648).addBox(-11.0F, -2.0F, -15.0F, 9.0F, 9.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, -18.3722F, 1.0469F, 0.0F, -0.1309F, 0.0F));

		// cube_r106 and cube_r107 sit on the centre line at X 0 and have no partner.
		Head.addOrReplaceChild("cube_r106", CubeListBuilder.create().texOffs(160, 681).addBox(-3.0F, -1.0F, -3.0F, 6.0F, 7.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -18.3722F, 2.0469F, -0.1309F, 0.0F, 0.0F));

		Head.addOrReplaceChild("cube_r107", CubeListBuilder.create().texOffs(636, 294).addBox(-3.0F, 0.0F, -14.0F, 6.0F, 10.0F, 22.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -18.3722F, -5.9531F, 0.2618F, 0.0F, 0.0F));

		// cube_r108 and cube_r110 are centred boxes about 40 pixels along -Z from Head's pivot (Z
		// -39.9531 and -41.9531), tilted -57.5 and -12.5 degrees about X.
		Head.addOrReplaceChild("cube_r108", CubeListBuilder.create().texOffs(644, 663).addBox(-5.0F, -3.0F, -9.0F, 9.0F, 10.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -9.3722F, -39.9531F, -1.0036F, 0.0F, 0.0F));

		// cube_r109 holds two zero-width 0x2x6 sheets, the first with mirrored texture; the
		// mirror(false) between them resets the flag so the second box uses the normal mapping.
		Head.addOrReplaceChild("cube_r109", CubeListBuilder.create().texOffs(238, 176).mirror().addBox(5.0F, 6.0F, -8.0F, 0.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).mirror(false).texOffs(238, 176).addBox(-4.144F, 6.0F, -8.0F, 0.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.856F, -7.3722F, -41.9531F, -0.2182F, 0.0F, 0.0F));

		Head.addOrReplaceChild("cube_r110", CubeListBuilder.create().texOffs(52, 669).addBox(-5.0F, -3.0F, -8.0F, 9.0F, 10.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -8.3722F, -41.9531F, -0.2182F, 0.0F, 0.0F));

		// The zero-width 0x30x3 sheets here and the 12x30x12 boxes in cube_r112 share an 80-degree
		// (1.3963) X angle and one texture area per part.
		Head.addOrReplaceChild("cube_r111", CubeListBuilder.create().texOffs(238, 131).addBox(-6.0F, -10.0F, -13.0F, 0.0F, 30.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(238, 131).mirror().addBox(6.144F, -10.0F, -13.0F, 0.0F, 30.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false).texOffs(238, 131).addBox(-6.0F, -10.0F, -13.0F, 0.0F, 30.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -11.3722F, -33.9531F, 1.3963F, 0.0F, 0.0F));

		Head.addOrReplaceChild("cube_r112", CubeListBuilder.create().texOffs(426, 620).addBox(-6.0F, -10.0F, -11.0F, 12.0F, 30.0F, 12.0F, new CubeDeformation(0.0F)).texOffs(426, 620).mirror().addBox(-5.856F, -10.0F, -11.0F, 12.0F, 30.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -12.3722F, -33.9531F, 1.3963F, 0.0F, 0.0F));

		Head.addOrReplaceChild("cube_r113", CubeListBuilder.create().texOffs(146, 292).addBox(-5.0F, 1.0F, -4.0F, 11.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(146, 292).addBox(-5.0F, 1.0F, -4.0F, 11.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.0F, -12.3722F, -21.9531F, -0.6382F, -0.8393F, 0.4227F));

		Head.addOrReplaceChild("cube_r114", CubeListBuilder.create().texOffs(570, 686).addBox(-4.0F, 1.0F, 2.0F, 10.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(570, 686).addBox(-4.0F, 1.0F, 2.0F, 10.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.0F, -14.3722F, -21.9531F, -0.4553F, -0.7679F, 0.3505F));

		Head.addOrReplaceChild("cube_r115", CubeListBuilder.create().texOffs(622, 31).addBox(-5.0F, -2.0F, -18.0F, 10.0F, 9.0F, 19.0F, new CubeDeformation(0.0F)).texOffs(622, 31).mirror().addBox(-4.856F, -2.0F, -18.0F, 10.0F, 9.0F, 19.0F, new CubeDeformation(0.0F)).mirror(false).texOffs(622, 31).addBox(-5.0F, -2.0F, -18.0F, 10.0F, 9.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -14.3722F, -19.9531F, 0.48F, 0.0F, 0.0F));

		Head.addOrReplaceChild("cube_r116", CubeListBuilder.create().texOffs(628, 196).addBox(-8.0F, 0.0F, -15.0F, 16.0F, 20.0F, 13.0F, new CubeDeformation(0.0F)).texOffs(628, 196).mirror().addBox(-7.856F, 0.0F, -15.0F, 16.0F, 20.0F, 13.0F, new CubeDeformation(0.0F)).mirror(false).texOffs(628, 196).addBox(-8.0F, 0.0F, -15.0F, 16.0F, 20.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -6.3722F, 8.0469F, -0.3491F, 0.0F, 0.0F));

		Head.addOrReplaceChild("cube_r117", CubeListBuilder.create().texOffs(68, 611).addBox(-5.0F, 1.0F, -17.0F, 11.0F, 3.0F, 26.0F, new CubeDeformation(0.0F)).texOffs(68, 611).addBox(-5.0F, 1.0F, -17.0F, 11.0F, 3.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.0F, -7.3722F, -19.9531F, 0.1731F, -0.2415F, 0.0459F));

		Head.addOrReplaceChild("cube_r118", CubeListBuilder.create().texOffs(184, 292).addBox(-4.0F, 0.0F, -6.0F, 10.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(184, 292).addBox(-4.0F, 0.0F, -6.0F, 10.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.0F, -17.3722F, -19.9531F, 0.1992F, -0.7679F, 0.3505F));

		Head.addOrReplaceChild("cube_r119", CubeListBuilder.create().texOffs(652, 350).addBox(-5.0F, 0.0F, -6.0F, 11.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)).texOffs(652, 350).addBox(-5.0F, 0.0F, -6.0F, 11.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.0F, -15.3722F, -19.9531F, -0.1062F, -0.7679F, 0.3505F));

		Head.addOrReplaceChild("cube_r120", CubeListBuilder.create().texOffs(214, 292).addBox(-4.0F, 0.0F, -6.0F, 10.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(214, 292).addBox(-4.0F, 0.0F, -6.0F, 10.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, -18.3722F, -16.9531F, 0.1992F, -0.7679F, 0.3505F));

		Head.addOrReplaceChild("cube_r121", CubeListBuilder.create().texOffs(476, 616).addBox(-5.0F, 1.0F, -10.0F, 19.0F, 12.0F, 17.0F, new CubeDeformation(0.0F)).texOffs(476, 616).addBox(-5.0F, 1.0F, -10.0F, 19.0F, 12.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.0F, -10.3722F, -21.9531F, -0.4553F, -0.7679F, 0.3505F));

		// cube_r122 to cube_r128 reflect cube_r113, r114, r119, r117, r118, r120 and r121 onto the
		// +X side, with Y and Z angles negated and each X range reflected; for example cube_r128's
		// -14..5 against cube_r121's -5..14.
		Head.addOrReplaceChild("cube_r122", CubeListBuilder.create().texOffs(146, 292).mirror().addBox(-6.0F, 1.0F, -4.0F, 11.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(3.144F, -12.3722F, -21.9531F, -0.6382F, 0.8393F, -0.4227F));

		Head.addOrReplaceChild("cube_r123", CubeListBuilder.create().texOffs(570, 686).mirror().addBox(-6.0F, 1.0F, 2.0F, 10.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(5.144F, -14.3722F, -21.9531F, -0.4553F, 0.7679F, -0.3505F));

		Head.addOrReplaceChild("cube_r124", CubeListBuilder.create().texOffs(652, 350).mirror().addBox(-6.0F, 0.0F, -6.0F, 11.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(5.144F, -15.3722F, -19.9531F, -0.1062F, 0.7679F, -0.3505F));

		Head.addOrReplaceChild("cube_r125", CubeListBuilder.create().texOffs(68, 611).mirror().addBox(-6.0F, 1.0F, -17.0F, 11.0F, 3.0F, 26.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(5.144F, -7.3722F, -19.9531F, 0.1731F, 0.2415F, -0.0459F));

		Head.addOrReplaceChild("cube_r126", CubeListBuilder.create().texOffs(184, 292).mirror().addBox(-6.0F, 0.0F, -6.0F, 10.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(5.144F, -17.3722F, -19.9531F, 0.1992F, 0.7679F, -0.3505F));

		Head.addOrReplaceChild("cube_r127", CubeListBuilder.create().texOffs(214, 292).mirror().addBox(-6.0F, 0.0F, -6.0F, 10.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(8.144F, -18.3722F, -16.9531F, 0.1992F, 0.7679F, -0.3505F));

		Head.addOrReplaceChild("cube_r128", CubeListBuilder.create().texOffs(476, 616).mirror().addBox(-14.0F, 1.0F, -10.0F, 19.0F, 12.0F, 17.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(5.144F, -10.3722F, -21.9531F, -0.4553F, 0.7679F, -0.3505F));

		// cube_r129 is a centred 23x14x15 box tilted -20 degrees about X, pivoted at Z -5.9531
		// from Head's pivot.
		Head.addOrReplaceChild("cube_r129", CubeListBuilder.create().texOffs(220, 601).addBox(-11.0F, -2.0F, -14.0F, 23.0F, 14.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -8.3722F, -5.9531F, -0.3491F, 0.0F, 0.0F));

		// Jaw is a child of Head, so it follows the yaw setupAnim gives Head; it is pitched -7.5
		// degrees (-0.1309) and pivoted 6.6278 below and 16.9531 along -Z from Head's pivot. Its
		// two 8x2x37 boxes share texture 68,572, the second with mirrored mapping.
		PartDefinition Jaw = Head.addOrReplaceChild("Jaw", CubeListBuilder.create().texOffs(68, 572).addBox(-5.0F, -5.1818F, -33.2254F, 8.0F, 2.0F, 37.0F, new CubeDeformation(0.0F)).texOffs(68, 572).mirror().addBox(-2.856F, -5.1818F, -33.2254F, 8.0F, 2.0F, 37.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 6.6278F, -16.9531F, -0.1309F, 0.0F, 0.0F));

		// cube_r130, r131 and r134 are yawed -15 degrees (-0.2618) and cube_r132 and r133 +15
		// degrees; r133 and r134 are the longer 32-deep pair at X 9 and -9.
		Jaw.addOrReplaceChild("cube_r130", CubeListBuilder.create().texOffs(636, 326).addBox(-3.0F, -2.0F, -25.0F, 8.0F, 2.0F, 22.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0F, -3.1818F, 2.7746F, 0.0F, -0.2618F, 0.0F));

		Jaw.addOrReplaceChild("cube_r131", CubeListBuilder.create().texOffs(640, 229).addBox(-3.0F, -4.0F, -29.0F, 5.0F, 5.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.0F, 0.8182F, 2.7746F, -0.0873F, -0.2618F, 0.0F));

		Jaw.addOrReplaceChild("cube_r132", CubeListBuilder.create().texOffs(52, 640).addBox(-2.0F, -4.0F, -29.0F, 5.0F, 5.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.0F, 0.8182F, 2.7746F, -0.0873F, 0.2618F, 0.0F));

		Jaw.addOrReplaceChild("cube_r133", CubeListBuilder.create().texOffs(578, 59).addBox(-2.0F, -4.0F, -37.0F, 5.0F, 5.0F, 32.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(9.0F, 0.8182F, 2.7746F, -0.0873F, 0.2618F, 0.0F));

		Jaw.addOrReplaceChild("cube_r134", CubeListBuilder.create().texOffs(576, 568).addBox(-3.0F, -4.0F, -37.0F, 5.0F, 5.0F, 32.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0F, 0.8182F, 2.7746F, -0.0873F, -0.2618F, 0.0F));

		// cube_r135 and cube_r136 reflect each other at X 4 and -3 with opposite Y and Z angles;
		// their boxes span X -3..7 and -7..3.
		Jaw.addOrReplaceChild("cube_r135", CubeListBuilder.create().texOffs(258, 630).addBox(-3.0F, -3.3802F, -2.6457F, 10.0F, 9.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, -1.1818F, -3.2254F, 0.0252F, 0.276F, -0.1325F));

		Jaw.addOrReplaceChild("cube_r136", CubeListBuilder.create().texOffs(122, 681).addBox(-7.0F, -3.3802F, -2.6457F, 10.0F, 9.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.0F, -1.1818F, -3.2254F, 0.0252F, -0.276F, 0.1325F));

		// The two 8x5x7 boxes overlap on X -3..3 (they span -3..5 and -5..3), use separate texture
		// areas and share a -25 degree tilt.
		Jaw.addOrReplaceChild("cube_r137", CubeListBuilder.create().texOffs(540, 686).addBox(-3.0F, -2.0F, -36.0F, 8.0F, 5.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(676, 282).addBox(-5.0F, -2.0F, -36.0F, 8.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 10.8182F, -1.2254F, -0.4363F, 0.0F, 0.0F));

		// UVs are computed from texOffs relative to these sizes, so the texture is treated as 1024
		// units square; areas such as Leg's cube at 0,972 and bone4's block at 900,1009 end
		// exactly at 1024, so shrinking these numbers would push them past the edge.
		return LayerDefinition.create(meshdefinition, 1024, 1024);
	}

	/**
	 * Draws the entire model with one call: render recurses through each part's children, and
	 * every part built in createBodyLayer descends from back, so all joints and cube_r children
	 * are drawn in their current poses. color is passed through unchanged.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		back.render(poseStack, buffer, packedLight, packedOverlay, color);
	}

    /**
     * Sets only Head's Y angle; the entity, limbSwing, limbSwingAmount, ageInTicks and headPitch
     * are ignored, so limbs, wings and Jaw keep their built poses. The assignment replaces yRot
     * outright, which loses nothing because createBodyLayer gives Head a Y angle of 0; a non-zero
     * built yaw would be discarded on the first call. Example: netHeadYaw 45 gives 45 / 57.2958 ≈
     * 0.7854 radians, and -90 gives about -1.5708.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // head yaw arrives in degrees; the part rotation is in radians
        this.Head.yRot = netHeadYaw / (180f / (float)Math.PI);
    }
}
