/*
 * Registers a common enchantment of category BREAKABLE for the main hand; it overrides nothing, so
 * RecoilShotEnchantment, built the same way, differs only by class.
 */
package net.mcreator.dracoweapons.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ConcentratedShotEnchantment extends Enchantment {
	public ConcentratedShotEnchantment() {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.BREAKABLE, new EquipmentSlot[] { EquipmentSlot.MAINHAND });
	}
}
