// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a slab.
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
	public SlabBlock(Properties properties) {
		super(properties);
	}
}
