package net.mcreator.dracoweapons.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Read with m_44836_ over the wearer's gear, so it counts from the leggings while they roll.
 */
public class MeteorBurnEnchantment extends Enchantment {
	public MeteorBurnEnchantment() {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_LEGS, new EquipmentSlot[] { EquipmentSlot.LEGS });
	}
}
