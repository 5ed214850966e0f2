/*
 * Builds and draws a leggings mesh of three root parts: a waist section with one tilted child, and
 * two leg pieces of two stacked boxes each. createBodyLayer lays them out on a 64x64 texture, and
 * the constructor fetches the three parts from the baked root by name. The render method draws
 * them with the caller's light, overlay and color. The empty animation hook leaves every part at
 * its build-time pose.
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

public class ModelMalevolent_leggings<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("draco_weapons", "model_malevolent_leggings"), "main");
	public final ModelPart Malevolent_Leggings;
	public final ModelPart Right_Leg;
	public final ModelPart left_leg;

	/**
	 * The names must match createBodyLayer exactly, case included: the left part is "left_leg" in
	 * lower case, while the right one is "Right_Leg".
	 */
	public ModelMalevolent_leggings(ModelPart root) {
		this.Malevolent_Leggings = root.m_171324_("Malevolent_Leggings");
		this.Right_Leg = root.m_171324_("Right_Leg");
		this.left_leg = root.m_171324_("left_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The waist texture regions stack down the left edge. cube_r1's 13x12x5 box at (0,0) spans
		// 2*(5+13)=36 by 5+12=17 and ends at v 17, where the 13x5x5 box starts. That box's 5+5=10
		// rows end at v 27, where the 12x5x5 box starts.
		PartDefinition Malevolent_Leggings = partdefinition.m_171599_("Malevolent_Leggings", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-6.0F, 6.5F, -3.5F, 12.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 17).m_171488_(-6.5F, 5.5F, -4.0F, 13.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, 0.0F, 2.0F));

		Malevolent_Leggings.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -5.0F, -2.0F, 13.0F, 12.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.5F, 10.5F, 0.0F, 0.3927F, 0.0F, 0.0F));

		// The leg PartDefinitions are not kept because neither gets children. Each leg is a 5x4x5
		// box and a wider 6x5x6 box meeting at y 2.5, around pivots at x -1.25 and 3.25.
		partdefinition.m_171599_("Right_Leg", CubeListBuilder.m_171558_().m_171514_(36, 11).m_171488_(-2.25F, -1.5F, -2.5F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(36, 0)
				.m_171488_(-3.0F, 2.5F, -3.0F, 6.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.25F, 13.0F, 1.0F));

		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(34, 27).m_171488_(-3.0F, 2.5F, -3.0F, 6.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(0, 37)
				.m_171488_(-2.75F, -1.5F, -2.5F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.25F, 13.0F, 1.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * This method is empty, so the legs never swing with limb movement.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Draws the waist, right leg and left leg in that order with identical arguments; each call
	 * also draws that part's children.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Malevolent_Leggings.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Right_Leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
