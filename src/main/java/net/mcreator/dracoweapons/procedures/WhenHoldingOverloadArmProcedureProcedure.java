package net.mcreator.dracoweapons.procedures;

import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Only the main hand counts; the charge bar is shown while this holds.
 */
public class WhenHoldingOverloadArmProcedureProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DracoWeaponsModItems.OVERLOAD_ARM_GAUNTLET.get();
	}
}
