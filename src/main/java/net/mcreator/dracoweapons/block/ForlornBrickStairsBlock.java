package net.mcreator.dracoweapons.block;

import net.mcreator.dracoweapons.init.DracoWeaponsModBlocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

/**
 * Same properties as ForlornBricksBlock. The base state is looked up lazily, so the bricks need
 * only be registered by the time it is asked for.
 */
public class ForlornBrickStairsBlock extends StairBlock {

	public ForlornBrickStairsBlock() {
		super(() -> DracoWeaponsModBlocks.FORLORN_BRICKS.get().m_49966_(), BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56721_).m_60913_(35.0f, 3000.0f));
	}
}
