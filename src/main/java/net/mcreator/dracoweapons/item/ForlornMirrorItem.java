package net.mcreator.dracoweapons.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * No use is coded for it; its tooltip is text only.
 */
public class ForlornMirrorItem extends Item {
	public ForlornMirrorItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}
}
