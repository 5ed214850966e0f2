/*
 * Defines a two-block-tall plant that may only take root on the mod's blossoming end stone. The
 * constructor sets the map colour, sound, XZ render offset and destroy-on-push reaction. m_7898_
 * decides whether a position can hold each half: it sends the lower half to the ground rule in
 * m_6266_, and checks the upper half against the block below.
 */
package net.mcreator.dracoweapons.block;

import net.mcreator.dracoweapons.init.DracoWeaponsModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.common.PlantType;

public class RootedChorusPlantBlock extends DoublePlantBlock {

	public RootedChorusPlantBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283889_).m_60918_(SoundType.f_56763_).m_60966_().m_60910_().m_222979_(BlockBehaviour.OffsetType.XZ).m_278166_(PushReaction.DESTROY));
	}

	/**
	 * The ground rule is true only when the block is BLOSSOMING_END_STONE; any other block, air
	 * included, is rejected.
	 */
	public boolean m_6266_(BlockState groundState, BlockGetter world, BlockPos pos) {
		return groundState.m_60713_(DracoWeaponsModBlocks.BLOSSOMING_END_STONE.get());
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// Both halves inspect the block directly beneath their own position.
		BlockPos blockpos = pos.m_7495_();
		BlockState groundState = worldIn.m_8055_(blockpos);
		// The upper half only needs the matching lower half beneath it
		if (blockstate.m_61143_(f_52858_) == DoubleBlockHalf.UPPER)
			return groundState.m_60713_(this) && groundState.m_61143_(f_52858_) == DoubleBlockHalf.LOWER;
		// Any state that is not UPPER falls through to the ground rule, so a lower half off
		// blossoming end stone is invalid.
		return this.m_6266_(groundState, worldIn, blockpos);
	}

	@Override
	public net.minecraftforge.common.PlantType getPlantType(BlockGetter world, BlockPos pos) {
		// Forge plant-type checks always see PLAINS, regardless of position.
		return PlantType.PLAINS;
	}
}
