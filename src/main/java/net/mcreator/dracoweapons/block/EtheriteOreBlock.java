/*
 * Defines an ore block whose behaviour comes entirely from its constructor properties and a
 * constant per-state query.
 */
package net.mcreator.dracoweapons.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class EtheriteOreBlock extends Block {

	public EtheriteOreBlock() {
		// This chain differs from the brick blocks: it uses sound type f_56742_, the smaller
		// values 4.38 and 25.4, and an extra trailing m_60999_() call.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56742_).m_60913_(4.38f, 25.4f).m_60999_());
	}

	/**
	 * The argument-free constant 15 is shared with most blocks in this package.
	 */
	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
