// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the half of a two-block-high block.
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf {
	UPPER, LOWER
}
