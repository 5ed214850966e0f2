/*
 * Defines a block with fixed properties and a constant per-state query, configured differently
 * from the brick family.
 */
package net.mcreator.dracoweapons.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ObsidianSandBlock extends Block {

	public ObsidianSandBlock() {
		// Uses the SNARE instrument, sound type f_56746_, and the values 3.95 and 10000.0 instead
		// of the brick settings.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.SNARE).m_60918_(SoundType.f_56746_).m_60913_(3.95f, 10000.0f));
	}

	/**
	 * Returns 15 whatever the state or position.
	 */
	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
