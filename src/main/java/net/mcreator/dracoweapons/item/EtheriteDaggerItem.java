/*
 * Defines a sword whose stats come from an inline Tier. The Tier's last method builds an
 * ingredient from one ETHERITE_INGOT stack.
 */
package net.mcreator.dracoweapons.item;

import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class EtheriteDaggerItem extends SwordItem {
	public EtheriteDaggerItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2564;
			}

			public float m_6624_() {
				return 11f;
			}

			public float m_6631_() {
				return 1f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 17;
			}

			public Ingredient m_6282_() {
				// The ingot is looked up through ETHERITE_INGOT.get() each time this method runs,
				// not when the Tier is created.
				return Ingredient.m_43927_(new ItemStack(DracoWeaponsModItems.ETHERITE_INGOT.get()));
			}
		}, 3, -1.8f, new Item.Properties().m_41486_());
	}
}
