/*
 * Builds and draws a pair of boot meshes, each a main block with two small rotated child boxes.
 * createBodyLayer lays the boxes out on a 64x64 texture, the constructor fetches the two boot
 * parts from the baked root by name, and the render method draws both with the caller's light,
 * overlay and color. The animation hook is empty, so the boots keep their build-time poses.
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

public class ModelMalevolent_boots<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("draco_weapons", "model_malevolent_boots"), "main");
	public final ModelPart Right_boot;
	public final ModelPart Left_boot;

	/**
	 * Both names must match those in createBodyLayer, case included; each boot's child boxes come
	 * along with it.
	 */
	public ModelMalevolent_boots(ModelPart root) {
		this.Right_boot = root.m_171324_("Right_boot");
		this.Left_boot = root.m_171324_("Left_boot");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Both boots use a 5.85x7x5.85 box at texture offset (0,13). The right boot's box differs
		// by the m_171480_ call before it, the m_171555_(false) call after it, and a corner x of
		// -3.225 instead of -2.925.
		PartDefinition Right_boot = partdefinition.m_171599_("Right_boot", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171480_().m_171488_(-3.225F, 5.0F, -2.925F, 5.85F, 7.0F, 5.85F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(-3.0F, 12.0F, 3.0F));

		Right_boot.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(24, 17).m_171488_(0.0F, -5.0F, 0.0F, 3.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 10.0F, 1.0F, -0.7854F, 0.0F, 0.0F));

		// cube_r2 and cube_r4 have height 0, so each is a flat 4x5 plane. Their texture regions
		// stack: the region at (24,0) ends at v 5, where cube_r4's begins; that one ends at v 10,
		// where cube_r3's begins.
		Right_boot.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(1.0F, 0.0F, 1.0F, 4.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.5F, 11.25F, 2.0F, 0.3927F, 0.0F, 0.0F));

		PartDefinition Left_boot = partdefinition.m_171599_("Left_boot", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171488_(-2.925F, 5.0F, -2.925F, 5.85F, 7.0F, 5.85F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(3.0F, 12.0F, 3.0F));

		// cube_r3 spans x -3 to 0 where cube_r1 spans 0 to 3, so it mirrors cube_r1 across its
		// pivot. It has the same -0.7854 (45 degree) tilt about x.
		Left_boot.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(24, 10).m_171488_(-3.0F, -5.0F, 0.0F, 3.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.7F, 10.0F, 1.0F, -0.7854F, 0.0F, 0.0F));

		Left_boot.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(24, 5).m_171488_(-5.0F, 0.0F, 1.0F, 4.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.2F, 11.25F, 2.0F, 0.3927F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * This method is empty, so the boots never react to limb swing or head angles.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Right_boot.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Left_boot.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
