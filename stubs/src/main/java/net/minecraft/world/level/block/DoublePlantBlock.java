// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a two-block-high plant; its half property starts LOWER.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class DoublePlantBlock extends BushBlock {
	public static final EnumProperty<DoubleBlockHalf> f_52858_ = new EnumProperty<>("half");

	public DoublePlantBlock(Properties properties) {
		super(properties);
		defaultState = defaultState.m_61124_(f_52858_, DoubleBlockHalf.LOWER);
	}
}
