// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): GUI drawing, recorded.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	// color is the shader colour (r, g, b, a) set when the item was drawn.
	public record ItemDraw(ItemStack stack, int x, int y, float[] color) {
	}

	public record TextureDraw(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}

	public final List<ItemDraw> items = new ArrayList<>();
	public final List<TextureDraw> textures = new ArrayList<>();
	private final PoseStack pose = new PoseStack();

	public PoseStack m_280168_() {
		return pose;
	}

	public void m_280480_(ItemStack stack, int x, int y) {
		items.add(new ItemDraw(stack, x, y, RenderSystem.shaderColor.clone()));
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		textures.add(new TextureDraw(texture, x, y, u, v, width, height, textureWidth, textureHeight));
	}
}
