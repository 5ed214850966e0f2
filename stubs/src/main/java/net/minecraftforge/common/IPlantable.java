// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): Forge's interface of blocks that are plants.
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public interface IPlantable {
	PlantType getPlantType(BlockGetter level, BlockPos pos);
}
