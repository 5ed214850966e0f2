// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): enchantment levels of stacks and of what an entity wears and holds.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		return stack.getEnchantmentLevel(enchantment);
	}

	// The highest level over the entity's hands and armor.
	public static int m_44836_(Enchantment enchantment, LivingEntity entity) {
		int level = 0;
		for (EquipmentSlot slot : EquipmentSlot.values())
			level = Math.max(level, m_44843_(enchantment, entity.m_6844_(slot)));
		return level;
	}
}
