package net.mcreator.dracoweapons.item;

import net.mcreator.dracoweapons.enchantment.RecallEnchantment;
import net.mcreator.dracoweapons.init.DracoWeaponsModEnchantments;
import net.mcreator.dracoweapons.network.DracoWeaponsModVariables;
import net.mcreator.dracoweapons.procedures.OverloadArmGauntletLivingEntityIsHitWithToolProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

/**
 * Hits build Overload_Charge; with Compression on the arm, a use at full charge compresses it, and
 * with Recall a use sets or goes to the recall point.
 */
public class OverloadArmGauntletItem extends SwordItem {
	public OverloadArmGauntletItem() {
		super(new Tier() {
			public int m_6609_() {
				return 0;
			}

			public float m_6624_() {
				return 12f;
			}

			public float m_6631_() {
				return 7f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 25;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.4f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Coordinates are those of the entity that was hit; the attacker is passed on separately.
		OverloadArmGauntletLivingEntityIsHitWithToolProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sourceentity);
		return retval;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		// Only a full charge (14, the top bar) compresses. The flag stays set until the next hit
		// spends it.
		if (EnchantmentHelper.m_44843_(DracoWeaponsModEnchantments.COMPRESSION.get(), itemstack) > 0
				&& (entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DracoWeaponsModVariables.PlayerVariables())).Overload_Charge == 14) {
			{
				boolean _setval = true;
				entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Compression = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// With Recall, a sneaking use sets the recall point and spends all charge; a plain use goes
		// there with more than half the charge (above 7).
		if (EnchantmentHelper.m_44843_(DracoWeaponsModEnchantments.RECALL.get(), itemstack) > 0) {
			if (entity.m_6144_()) {
				RecallEnchantment.setRecallPoint(entity);
				entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Overload_Charge = 0;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DracoWeaponsModVariables.PlayerVariables())).Overload_Charge > 7) {
				RecallEnchantment.recall(entity);
			}
		}
		return ar;
	}
}
