// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the client registration event for colour handlers.
package net.minecraftforge.client.event;

import java.util.Map;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public abstract class RegisterColorHandlersEvent extends Event {
	public static class Item extends RegisterColorHandlersEvent {
		private final Map<net.minecraft.world.item.Item, ItemColor> into;

		public Item(Map<net.minecraft.world.item.Item, ItemColor> into) {
			this.into = into;
		}

		public void register(ItemColor color, ItemLike... items) {
			for (ItemLike item : items)
				into.put(item.m_5456_(), color);
		}
	}
}
