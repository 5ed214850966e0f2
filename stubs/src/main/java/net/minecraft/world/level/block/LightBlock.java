// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the invisible light block, with its light level (default 15).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LightBlock extends Block {
	public static final IntegerProperty f_153657_ = new IntegerProperty("level");

	public LightBlock(Properties properties) {
		super(properties);
		defaultState = defaultState.m_61124_(f_153657_, 15);
	}
}
