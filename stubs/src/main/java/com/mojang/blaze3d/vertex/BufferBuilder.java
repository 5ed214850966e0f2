// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): records the vertices built into it.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Keeps every ended vertex as a Vertex record rather than packed bytes, and m_166779_ and
 * m_231175_ skip the real builder's already-building and not-building checks.
 */
public class BufferBuilder implements VertexConsumer {
	// Position already transformed by the pose matrix.
	public record Vertex(float x, float y, float z, float red, float green, float blue, float alpha) {
	}

	public record RenderedBuffer(VertexFormat.Mode mode, VertexFormat format, List<Vertex> vertices) {
	}

	private VertexFormat.Mode mode;
	private VertexFormat format;
	private List<Vertex> vertices = new ArrayList<>();
	private final Vector3f position = new Vector3f();
	private final float[] color = { 1, 1, 1, 1 };

	public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
		this.mode = mode;
		this.format = format;
		vertices = new ArrayList<>();
	}

	@Override
	public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
		pose.transformPosition(x, y, z, position);
		return this;
	}

	@Override
	public VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
		color[0] = red;
		color[1] = green;
		color[2] = blue;
		color[3] = alpha;
		return this;
	}

	@Override
	public void m_5752_() {
		vertices.add(new Vertex(position.x, position.y, position.z, color[0], color[1], color[2], color[3]));
	}

	public RenderedBuffer m_231175_() {
		return new RenderedBuffer(mode, format, vertices);
	}
}
