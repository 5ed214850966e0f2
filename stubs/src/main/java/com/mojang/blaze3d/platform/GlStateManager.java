// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): GL state names: the blend factors the mod uses.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	public enum SourceFactor {
		ONE, SRC_ALPHA
	}

	public enum DestFactor {
		ZERO, ONE_MINUS_SRC_ALPHA
	}
}
