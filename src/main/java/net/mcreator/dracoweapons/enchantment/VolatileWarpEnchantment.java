/*
 * Rare, WEAPON category, main hand only, with nothing overridden; WarpSlash, Windstep and
 * Telekinetic are constructed the same way.
 */
package net.mcreator.dracoweapons.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class VolatileWarpEnchantment extends Enchantment {
	public VolatileWarpEnchantment() {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[] { EquipmentSlot.MAINHAND });
	}
}
