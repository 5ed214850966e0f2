// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a vertex format and the draw modes.
package com.mojang.blaze3d.vertex;

public record VertexFormat(String name) {
	public enum Mode {
		TRIANGLE_FAN
	}
}
