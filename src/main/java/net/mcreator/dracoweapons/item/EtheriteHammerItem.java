/*
 * Builds a SwordItem from an anonymous Tier of constants whose repair ingredient is made on each
 * call from the Etherite ingot, then passes it 3, -3.2f and a Properties ending in m_41486_.
 */
package net.mcreator.dracoweapons.item;

import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Shares the tier values other than m_6624_ and m_6631_ with EtheriteHalberdItem and
 * EtheriteDaggerItem; a slow, heavy hit.
 */
public class EtheriteHammerItem extends SwordItem {
	public EtheriteHammerItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2564;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				return 6f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 17;
			}

			public Ingredient m_6282_() {
				// get() is called only when the ingredient is asked for, so ETHERITE_INGOT needs
				// to be registered only by then, not when the hammer is constructed.
				return Ingredient.m_43927_(new ItemStack(DracoWeaponsModItems.ETHERITE_INGOT.get()));
			}
		}, 3, -3.2f, new Item.Properties().m_41486_());
	}
}
