// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): an item's tint per texture layer.
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;

public interface ItemColor {
	int getColor(ItemStack stack, int tintIndex);
}
