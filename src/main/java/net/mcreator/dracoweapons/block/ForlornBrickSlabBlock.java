/*
 * Defines a slab variant built on SlabBlock, which supplies all of its half and double placement
 * and shape logic.
 */
package net.mcreator.dracoweapons.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ForlornBrickSlabBlock extends SlabBlock {

	public ForlornBrickSlabBlock() {
		// Passes the unchanged forlorn brick property chain; nothing is overridden.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56721_).m_60913_(35.0f, 3000.0f));
	}
}
