package net.mcreator.dracoweapons.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Saves its holder up to 6 times: it has 6 uses of durability, and PrimordialTotemDeathHandler
 * spends one per save.
 */
public class PrimordialTotemItem extends Item {
	public PrimordialTotemItem() {
		super(new Item.Properties().m_41503_(6).m_41486_().m_41497_(Rarity.RARE));
	}
}
