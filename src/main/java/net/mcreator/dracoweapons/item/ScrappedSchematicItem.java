/*
 * Plain item with no use coded, stacking to 64, marked uncommon, without m_41486_.
 */
package net.mcreator.dracoweapons.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ScrappedSchematicItem extends Item {
	public ScrappedSchematicItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}
}
