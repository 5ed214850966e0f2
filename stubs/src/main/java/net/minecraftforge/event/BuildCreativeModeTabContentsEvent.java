// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): posted on the mod bus once per creative tab to collect its entries.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
	private final ResourceKey<CreativeModeTab> tabKey;
	private final List<ItemStack> entries = new ArrayList<>();

	public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) {
		this.tabKey = tabKey;
	}

	public ResourceKey<CreativeModeTab> getTabKey() {
		return tabKey;
	}

	/** Adds one stack of the item to the tab. */
	public void m_246326_(ItemLike item) {
		entries.add(new ItemStack(item));
	}

	/** Host side: the stacks added, in order. */
	public List<ItemStack> getEntries() {
		return entries;
	}
}
