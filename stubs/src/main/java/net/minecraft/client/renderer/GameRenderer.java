// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the game renderer: the item activations shown, and the shaders.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	private static final ShaderInstance POSITION_COLOR = new ShaderInstance("position_color");
	private static final ShaderInstance POSITION_TEX = new ShaderInstance("position_tex");
	public final List<ItemStack> activations = new ArrayList<>();

	public void m_109113_(ItemStack stack) {
		activations.add(stack);
	}

	public static ShaderInstance m_172811_() {
		return POSITION_COLOR;
	}

	public static ShaderInstance m_172817_() {
		return POSITION_TEX;
	}
}
