// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): mob categories.
package net.minecraft.world.entity;

public enum MobCategory {
	MISC
}
