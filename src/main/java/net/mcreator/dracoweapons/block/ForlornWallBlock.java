/*
 * Defines a wall variant on WallBlock; its connection and post logic all come from the base class.
 */
package net.mcreator.dracoweapons.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ForlornWallBlock extends WallBlock {

	public ForlornWallBlock() {
		// The chain is the forlorn brick one plus a trailing m_280606_() call that the other
		// bricks lack.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56721_).m_60913_(35.0f, 3000.0f).m_280606_());
	}
}
