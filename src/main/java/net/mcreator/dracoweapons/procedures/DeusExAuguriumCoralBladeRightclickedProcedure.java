package net.mcreator.dracoweapons.procedures;

import net.mcreator.dracoweapons.enchantment.RecallEnchantment;
import net.mcreator.dracoweapons.init.DracoWeaponsModEnchantments;
import net.mcreator.dracoweapons.init.DracoWeaponsModMobEffects;
import net.mcreator.dracoweapons.network.DracoWeaponsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unless the blade is on cooldown: with Recall, sets or goes to the recall point; else starts the
 * warp that DeusExAuguriumProcedure2Procedure runs each tick and ends on hitting a block, which
 * also sets the 22-tick cooldown checked here.
 */
public class DeusExAuguriumCoralBladeRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_36335_().m_41519_(itemstack.m_41720_()))
			return;
		// With Recall, a sneaking use sets the recall point and a plain use goes there, instead of
		// the warp.
		if (EnchantmentHelper.m_44843_(DracoWeaponsModEnchantments.RECALL.get(), itemstack) > 0) {
			if (entity.m_6144_())
				RecallEnchantment.setRecallPoint(entity);
			else
				RecallEnchantment.recall(entity);
		} else {
			{
				// Recorded before the warp switches the player to spectator: 2 brings back
				// creative at the end, 1 survival.
				double _setval = entity instanceof Player _plr && _plr.m_150110_().f_35937_ ? 2 : 1;
				entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Gamemode_Before_Warp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IsUberwarping = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("draco_weapons:warp_begin")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("draco_weapons:warp_begin")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// A sneaking user warps with Grace, passing through enemies instead of taking damage.
			if (entity.m_6144_()) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(DracoWeaponsModMobEffects.GRACE.get(), 60, 0, false, false));
			}
		}
	}
}
