// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): draws finished buffers, recorded.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferUploader {
	public static final List<BufferBuilder.RenderedBuffer> drawn = new ArrayList<>();

	public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
		drawn.add(buffer);
	}
}
