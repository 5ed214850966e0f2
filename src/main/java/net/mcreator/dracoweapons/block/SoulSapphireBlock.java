/*
 * Declares a solid block with DenseGlassBlock's sound f_56730_, m_60913_(10.8f, 30.0f) and
 * m_60999_ at the end of the chain, and, unlike that glass, an m_7753_ fixed at 15.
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
 * Needs the right tool to drop, like SeraphiteCrystalBlock.
 */
public class SoulSapphireBlock extends Block {

	/**
	 * m_60999_ is the only step here that no other block in this package adds.
	 */
	public SoulSapphireBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56730_).m_60913_(10.8f, 30.0f).m_60999_());
	}

	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
