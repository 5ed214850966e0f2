/*
 * Declares a solid block with sound f_56721_ and m_60913_(35.0f, 3000.0f), far above the end stone
 * blocks' 3.0f and 9.0f, plus an m_7753_ fixed at 15 for every state and position.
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
 * Same property chain as ForlornBricksBlock.
 */
public class ForlornPillarBlock extends Block {

	public ForlornPillarBlock() {
		// ForlornPillarStraightBlock and ForlornBrickStairsBlock pass this same chain.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56721_).m_60913_(35.0f, 3000.0f));
	}

	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
