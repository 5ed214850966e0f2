/*
 * Plays the ender_sword_hit_noise sound from the PLAYERS source at volume and pitch 1, at the
 * coordinates passed in. The m_5776_ result picks which of the two level calls runs, and only the
 * first of them takes a block position built from x, y and z. A null entity skips the sound even
 * though the entity is not otherwise used, and a world that is not a Level plays nothing.
 */
package net.mcreator.dracoweapons.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays the blade's hit sound where the hit entity stands.
 */
public class DeusExAuguriumCoralBladeLivingEntityIsHitWithToolProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("draco_weapons:ender_sword_hit_noise")), SoundSource.PLAYERS, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("draco_weapons:ender_sword_hit_noise")), SoundSource.PLAYERS, 1, 1, false);
			}
		}
	}
}
