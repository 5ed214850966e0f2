// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the common setup event (mod bus); its queued work runs after it.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	public void enqueueWork(Runnable runnable) {
		work.add(runnable);
	}

	/** Host side: the loader runs the queued work once every handler has seen the event. */
	public void runEnqueuedWork() {
		work.forEach(Runnable::run);
	}
}
