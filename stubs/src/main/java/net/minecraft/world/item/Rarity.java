// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): item rarities.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE
}
