// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the vertex formats the mod names.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
	public static final VertexFormat f_85815_ = new VertexFormat("position_color");
}
