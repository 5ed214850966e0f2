/*
 * Plain item with no use coded: stacks to 64, rare rarity, and sets m_41486_.
 */
package net.mcreator.dracoweapons.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PrimordialBladeItem extends Item {
	public PrimordialBladeItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.RARE));
	}
}
