// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): render state, recorded as plain fields.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager.DestFactor;
import com.mojang.blaze3d.platform.GlStateManager.SourceFactor;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;

/**
 * Records depth, blend, shader and colour state in public static fields and makes no GL calls,
 * unlike the real RenderSystem, which applies each change to OpenGL.
 */
public class RenderSystem {
	public static boolean depthTest = true;
	public static boolean depthMask = true;
	public static boolean blend;
	public static ShaderInstance shader;
	public static float[] shaderColor = { 1, 1, 1, 1 };
	public static SourceFactor srcColor = SourceFactor.ONE, srcAlpha = SourceFactor.ONE;
	public static DestFactor dstColor = DestFactor.ZERO, dstAlpha = DestFactor.ZERO;

	public static void enableDepthTest() {
		depthTest = true;
	}

	public static void disableDepthTest() {
		depthTest = false;
	}

	public static void depthMask(boolean write) {
		depthMask = write;
	}

	public static void enableBlend() {
		blend = true;
	}

	public static void disableBlend() {
		blend = false;
	}

	public static void setShader(Supplier<ShaderInstance> supplier) {
		shader = supplier.get();
	}

	public static void setShaderColor(float red, float green, float blue, float alpha) {
		shaderColor = new float[] { red, green, blue, alpha };
	}

	public static void blendFuncSeparate(SourceFactor srcColor, DestFactor dstColor, SourceFactor srcAlpha, DestFactor dstAlpha) {
		RenderSystem.srcColor = srcColor;
		RenderSystem.dstColor = dstColor;
		RenderSystem.srcAlpha = srcAlpha;
		RenderSystem.dstAlpha = dstAlpha;
	}

	// Colour by source alpha; alpha replaced by the source's.
	public static void defaultBlendFunc() {
		blendFuncSeparate(SourceFactor.SRC_ALPHA, DestFactor.ONE_MINUS_SRC_ALPHA, SourceFactor.ONE, DestFactor.ZERO);
	}
}
