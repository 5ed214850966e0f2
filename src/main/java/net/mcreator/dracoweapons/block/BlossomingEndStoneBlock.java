/*
 * Declares a solid block with the base drum instrument, sound f_56742_ and m_60913_(3.0f, 9.0f),
 * and overrides m_7753_ to a constant; ForgottenEndStoneBlock builds the identical chain.
 */
package net.mcreator.dracoweapons.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

/**
 * End stone grown over with blossoms; the only ground RootedChorusPlantBlock accepts.
 */
public class BlossomingEndStoneBlock extends Block {

	public BlossomingEndStoneBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56742_).m_60913_(3.0f, 9.0f));
	}

	/**
	 * Returns 15 for every state, level and position, and never reads its arguments.
	 */
	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
