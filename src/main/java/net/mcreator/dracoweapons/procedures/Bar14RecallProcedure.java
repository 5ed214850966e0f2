/*
 * True only when both hold: Overload_Charge is exactly 14, and the main-hand stack has a nonzero
 * Recall level. The charge is tested first, so the enchantment is read only at full charge; a
 * non-living entity is checked against the empty stack, which carries no Recall.
 */
package net.mcreator.dracoweapons.procedures;

import net.mcreator.dracoweapons.init.DracoWeaponsModEnchantments;
import net.mcreator.dracoweapons.network.DracoWeaponsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

/**
 * True at full charge (14) while the main-hand item carries Recall.
 */
public class Bar14RecallProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DracoWeaponsModVariables.PlayerVariables())).Overload_Charge == 14
				&& EnchantmentHelper.m_44843_(DracoWeaponsModEnchantments.RECALL.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0;
	}
}
