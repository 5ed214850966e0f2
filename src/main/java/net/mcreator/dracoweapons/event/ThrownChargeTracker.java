package net.mcreator.dracoweapons.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mcreator.dracoweapons.item.MalevolentGauntletItem;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Per-tick housekeeping for thrown telekinetic charges: a tracked entity that
 * has landed is detonated, and entities that died or were removed are simply
 * dropped from tracking.
 */
@Mod.EventBusSubscriber
public class ThrownChargeTracker {

	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		// Both phases fire each tick; acting only at END runs the sweep once per tick.
		if (event.phase != TickEvent.Phase.END)
			return;
		Map<Entity, Boolean> thrownCharged = MalevolentGauntletItem.THROWN_CHARGED;
		if (thrownCharged.isEmpty())
			return;

		// Removals are collected first because removing keys while iterating keySet would fail.
		List<Entity> toRemove = new ArrayList<>();
		for (Entity entity : thrownCharged.keySet()) {
			if (!entity.m_6084_() || entity.m_213877_() || entity.m_20096_()) {
				toRemove.add(entity);
			}
		}
		for (Entity entity : toRemove) {
			// The entry is removed before detonating, so each charge detonates at most once.
			thrownCharged.remove(entity);
			// Entities that died or were removed are dropped without exploding; only landed, live
			// ones detonate.
			if (entity.m_6084_() && !entity.m_213877_()) {
				MalevolentGauntletItem.detonateTelekineticCharge(entity.m_9236_(), entity.m_20182_());
			}
		}
	}
}
