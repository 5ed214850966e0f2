// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the pose shown while using an item.
package net.minecraft.world.item;

public enum UseAnim {
	NONE, BLOCK, DRINK
}
