// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a baked model part: its cubes, pose and named children.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class ModelPart {
	// A box in model units (1/16 block), grown by its deformation; u, v its texture offset.
	public record Cube(int u, int v, float minX, float minY, float minZ, float maxX, float maxY, float maxZ, boolean mirror) {
	}

	public final List<Cube> cubes;
	public final Map<String, ModelPart> children;
	public float x, y, z, xRot, yRot, zRot;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	// Draws the part at its pose: each cube sends its eight corners, then the children draw.
	public void m_104306_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		poseStack.m_85836_();
		poseStack.m_252880_(x / 16f, y / 16f, z / 16f);
		poseStack.m_252781_(new Quaternionf().rotationZYX(zRot, yRot, xRot));
		Matrix4f pose = poseStack.m_85850_().m_252922_();
		for (Cube c : cubes)
			for (int i = 0; i < 8; i++)
				vertexConsumer.m_252986_(pose, ((i & 1) == 0 ? c.minX : c.maxX) / 16f, ((i & 2) == 0 ? c.minY : c.maxY) / 16f, ((i & 4) == 0 ? c.minZ : c.maxZ) / 16f).m_85950_(red, green, blue, alpha).m_5752_();
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}
}
