/*
 * Builds and draws a three-piece armour mesh: a torso plate and two arm pieces, each a root part
 * with rotated child boxes attached to it. createBodyLayer describes every box against a 64x64
 * texture and returns the layer definition. The constructor takes the root part baked from that
 * definition and fetches the three pieces by the names used there. The render method then draws
 * those pieces with the caller's pose stack, light, overlay and color. The animation hook is
 * empty, so the pose comes only from the fixed offsets and rotations set at build time.
 */
package net.mcreator.dracoweapons.client.model;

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

public class ModelMalevolent_Chestplate<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this model's layer: namespace draco_weapons, path model_malevolent_chestplate, layer
	 * name main. The root given to the constructor has to be baked from the layer registered under
	 * this key, or its children will not carry the names looked up below.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("draco_weapons", "model_malevolent_chestplate"), "main");
	public final ModelPart Malevolent_ShroudPlate;
	public final ModelPart Arm_Left;
	public final ModelPart Arm_Right;

	/**
	 * Each string must equal, case included, the name of a direct child of the root in
	 * createBodyLayer. The cube_r parts are not fetched because drawing a piece also draws the
	 * parts nested under it.
	 */
	public ModelMalevolent_Chestplate(ModelPart root) {
		this.Malevolent_ShroudPlate = root.m_171324_("Malevolent_ShroudPlate");
		this.Arm_Left = root.m_171324_("Arm_Left");
		this.Arm_Right = root.m_171324_("Arm_Right");
	}

	/**
	 * m_171599_ adds a named part with a box list and a pose, and calling it on a returned
	 * PartDefinition nests the new part under that one. In each box chain, m_171514_ sets the
	 * texture offset and m_171488_ adds a box from its corner x, y, z and its sizes.
	 * CubeDeformation(0.0F) keeps every box at its stated size.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The torso plate root holds a 0x8x4 side panel and the 9x13x5 main block, both placed
		// around the pivot at (-3.4472, 11.3192, -1.3381). The panel has zero width, so it is a
		// single plane.
		PartDefinition Malevolent_ShroudPlate = partdefinition.m_171599_("Malevolent_ShroudPlate", CubeListBuilder.m_171558_().m_171514_(52, 0).m_171488_(-5.0528F, 8.1808F, -1.6619F, 0.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-4.5528F, -0.3192F, -2.6619F, 9.0F, 13.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.4472F, 11.3192F, -1.3381F));

		// Child poses are relative to the parent pivot, so cube_r1 at (3.9472, 17.6808, 1.3381)
		// lands at (0.5, 29.0, 0.0) once the plate's offset is added. The last three arguments are
		// rotations in radians, and 0.3927 is a 22.5 degree tilt about x.
		Malevolent_ShroudPlate.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-7.0F, -11.0F, -1.0F, 6.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.9472F, 17.6808F, 1.3381F, 0.3927F, 0.0F, 0.0F));

		Malevolent_ShroudPlate.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(-8.0F, -14.0F, -1.0F, 8.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.9472F, 13.6808F, 1.3381F, 0.3927F, 0.0F, 0.0F));

		Malevolent_ShroudPlate.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(40, 39).m_171488_(-5.0F, -17.0F, 1.0F, 6.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.9472F, 12.7308F, -4.6619F, -0.3927F, 0.0F, 0.0F));

		Malevolent_ShroudPlate.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(22, 51).m_171488_(-5.0F, -14.0F, 1.0F, 6.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.3028F, 13.9808F, -4.6619F, -0.3927F, 0.0F, 0.3927F));

		Malevolent_ShroudPlate.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-6.0F, -13.0F, -4.0F, 8.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.8028F, 9.4308F, -0.1619F, 0.0F, 0.0F, 0.3927F));

		// cube_r6 has depth 0, and cube_r7 to cube_r9 have width 0, so each renders as one flat
		// plane rather than a block.
		Malevolent_ShroudPlate.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(56, 54).m_171488_(-5.0F, -8.0F, 1.0F, 4.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(5.9472F, 16.4308F, -6.6619F, -0.3927F, 0.0F, 0.0F));

		Malevolent_ShroudPlate.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(52, 22).m_171488_(-7.0F, -8.0F, -4.0F, 0.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(16.6972F, 12.4308F, 1.3381F, 0.0F, 0.0F, -0.7854F));

		Malevolent_ShroudPlate.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(50, 12).m_171488_(-7.0F, -13.0F, -4.0F, 0.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(17.1972F, 21.1808F, 1.3381F, 0.0F, 0.0F, -0.3927F));

		Malevolent_ShroudPlate.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(0, 47).m_171488_(-7.0F, -13.0F, -4.0F, 0.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(16.6972F, 21.9308F, 1.3381F, 0.0F, 0.0F, -0.3927F));

		Malevolent_ShroudPlate.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(24, 39).m_171488_(-8.0F, -13.0F, -5.0F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(14.9472F, 17.4308F, 1.8381F, 0.0F, 0.0F, -0.3927F));

		// The -1.5708 about y turns cube_r11 a quarter turn; it is the only part in this layer
		// with a y rotation.
		Malevolent_ShroudPlate.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(10, 56).m_171488_(-7.0F, -10.0F, 1.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-6.5278F, 16.6808F, 5.8381F, 0.0F, -1.5708F, 0.3927F));

		Malevolent_ShroudPlate.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(24, 32).m_171488_(-7.0F, -11.0F, -1.0F, 7.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.4472F, 15.6808F, 1.3381F, 0.3927F, 0.0F, 0.0F));

		// The left arm piece is a 5x6x5 block around its pivot at (2.5, 13.701, -1.5), with
		// cube_r13 to cube_r17 nested under it.
		PartDefinition Arm_Left = partdefinition.m_171599_("Arm_Left", CubeListBuilder.m_171558_().m_171514_(30, 12).m_171488_(-1.5F, -2.951F, -2.5F, 5.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(2.5F, 13.701F, -1.5F));

		// cube_r13, cube_r14 and cube_r15 reuse the texture offsets, box corners and sizes of
		// cube_r19, cube_r20 and cube_r21 on the right arm, with the z rotation negated. As a
		// result, both arms show the same texture regions, tilted in opposite directions.
		Arm_Left.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(22, 55).m_171488_(-7.0F, -11.0F, -2.0F, 4.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose
				.m_171423_(2.5F, 4.049F, -0.5F, -0.3927F, 0.0F, 0.7854F));

		Arm_Left.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(30, 55).m_171488_(-9.0F, -15.0F, -3.0F, 3.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)), PartPose
				.m_171423_(2.0F, 6.049F, 3.0F, 0.0F, 0.0F, 0.7854F));

		Arm_Left.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(40, 46).m_171488_(-7.0F, -15.0F, -3.0F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.5F, 8.799F, 1.5F, 0.0F, 0.0F, 0.3927F));

		// cube_r16's x offset of 13.5 puts its pivot at 16.0 in model space (13.5 + 2.5). Its box
		// starts 8 units back from that pivot along x.
		Arm_Left.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(10, 47).m_171488_(-8.0F, -12.0F, -4.0F, 2.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose
				.m_171423_(13.5F, 8.049F, 2.0F, 0.0F, 0.0F, -0.3927F));

		Arm_Left.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(40, 57).m_171488_(-8.0F, -10.0F, -4.0F, 5.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose
				.m_171423_(3.5F, 7.049F, 2.0F, 0.0F, 0.0F, 0.3927F));

		// The right arm piece is a 6x4x6 block around the pivot at (-8.8796, 14.9612, -1.4228).
		// Its children's offsets are relative to that pivot, so cube_r18 at x 5.8796 sits at x
		// -3.0 in model space.
		PartDefinition Arm_Right = partdefinition.m_171599_("Arm_Right", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-4.6204F, -4.2112F, -3.0772F, 6.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-8.8796F, 14.9612F, -1.4228F));

		Arm_Right.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(46, 32).m_171488_(-7.0F, -11.0F, -3.0F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose
				.m_171423_(5.8796F, 1.7888F, -2.5772F, -0.3927F, 0.0F, -0.7854F));

		Arm_Right.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(22, 55).m_171488_(-7.0F, -11.0F, -2.0F, 4.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose
				.m_171423_(2.8796F, -0.2112F, -0.5772F, -0.3927F, 0.0F, -0.7854F));

		Arm_Right.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(30, 55).m_171488_(-9.0F, -15.0F, -3.0F, 3.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)), PartPose
				.m_171423_(8.3796F, -5.2112F, 2.9228F, 0.0F, 0.0F, -0.7854F));

		Arm_Right.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(40, 46).m_171488_(-7.0F, -15.0F, -3.0F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)), PartPose
				.m_171423_(6.8796F, 2.7888F, 1.4228F, 0.0F, 0.0F, -0.3927F));

		// cube_r22 is the right-arm child with a positive z tilt (0.3927); the other right-arm
		// children tilt negatively.
		Arm_Right.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(30, 23).m_171488_(-8.0F, -13.0F, -5.0F, 6.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose
				.m_171423_(-0.6204F, 7.7888F, 2.4228F, 0.0F, 0.0F, 0.3927F));
		// 64, 64 is the texture width and height, and every offset plus its footprint must fit
		// inside it. For example, the 5x3x4 box of cube_r17 at (40,57) reaches u 57 and v 63.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * This method is empty, so limb swing, age and head angles never move any part; the pieces
	 * keep the poses fixed in createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Draws the three root pieces in turn with the same pose stack, light, overlay and color. Each
	 * call also draws that piece's cube_r children, so a part left out here is not drawn at all,
	 * children included.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Malevolent_ShroudPlate.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Arm_Left.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Arm_Right.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
