/*
 * Defines a static skull model with no animation. createBodyLayer builds a mesh of one root cube
 * with five rotated child parts on a 64×64 texture. The constructor later pulls that root back out
 * of the baked part tree by name. Rendering hands the whole tree to the root part, and the
 * animation hook does nothing, so the pose never changes.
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

public class ModelMonstrous_Skull<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("draco_weapons", "model_monstrous_skull"), "main");
	/**
	 * Root of the baked tree; the name looked up in the constructor must match the one given to
	 * the root part in createBodyLayer.
	 */
	public final ModelPart Monstrous_Skull;

	public ModelMonstrous_Skull(ModelPart root) {
		this.Monstrous_Skull = root.m_171324_("Monstrous_Skull");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The 9×9×9 cube spans x and z from -4.5 to 4.5 and y from -8.5 to 0.5 around a pivot at
		// (-3.5, 23.5, 3.5), so its base sits at y 24.
		PartDefinition Monstrous_Skull = partdefinition.m_171599_("Monstrous_Skull", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.5F, 23.5F, 3.5F));

		// Angles are in radians: 0.7854 is a quarter of pi (45°) and 0.3927 an eighth (22.5°). A
		// depth of 0 makes this cube a flat plate.
		PartDefinition cube_r1 = Monstrous_Skull.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(16, 30).m_171488_(-8.5F, -3.5F, -3.5F, 4.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.25F, -4.5F, 9.45F, -0.7854F, -0.3927F, 0.7854F));

		PartDefinition cube_r2 = Monstrous_Skull.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(24, 18).m_171488_(-4.5F, -1.5F, -4.5F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.5F, -5.25F, 9.25F, -0.7854F, 0.0F, 0.7854F));

		// Both boxes share one pose, so they turn together about the pivot (9.75, -8.75, -1.75),
		// which is measured from the root's pivot.
		PartDefinition cube_r3 = Monstrous_Skull.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(8, 28).m_171488_(-8.5F, -2.5F, -3.5F, 4.0F, 6.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(16, 18).m_171488_(-4.5F, -1.5F, -4.5F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.75F, -8.75F, -1.75F, 0.3927F, 0.0F, 0.7854F));

		PartDefinition cube_r4 = Monstrous_Skull.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(16, 26).m_171488_(-11.5F, -1.5F, 0.5F, 6.0F, 4.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(28, 26).m_171488_(-7.5F, -1.5F, -0.5F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 28).m_171488_(-4.5F, -1.5F, -0.5F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.0F, -6.0F, -0.475F, 0.0F, 0.0F, 0.7854F));

		PartDefinition cube_r5 = Monstrous_Skull.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-4.5F, -5.5F, -0.5F, 8.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, -8.5F, 0.475F, 0.0F, 0.0F, -0.7854F));

		// Each UV offset above plus its box's size must fit inside this 64×64 sheet.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Left empty, so entity movement and head angles never move any part.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Monstrous_Skull.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
