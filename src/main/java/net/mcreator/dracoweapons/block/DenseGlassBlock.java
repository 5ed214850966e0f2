package net.mcreator.dracoweapons.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

/**
 * Unlike the stone blocks, it keeps the default m_7753_, so light passes through it.
 */
public class DenseGlassBlock extends Block {

	public DenseGlassBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56730_).m_60913_(5.0f, 1200.0f));
	}
}
