package net.mcreator.dracoweapons.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * The gauntlet fires one wall at level 1, two at level 2 and three from level 3.
 */
public class SoullanceEnchantment extends Enchantment {
	public SoullanceEnchantment() {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[] { EquipmentSlot.MAINHAND });
	}

	@Override
	public int m_6586_() {
		return 3;
	}
}
