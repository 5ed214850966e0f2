// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the consume-item trigger; each firing is recorded.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ConsumeItemTrigger {
	public final List<Fired> fired = new ArrayList<>();

	public void m_23682_(ServerPlayer player, ItemStack stack) {
		fired.add(new Fired(player, stack));
	}

	public record Fired(ServerPlayer player, ItemStack stack) {
	}
}
