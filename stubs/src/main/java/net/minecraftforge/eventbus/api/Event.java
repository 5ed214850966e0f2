// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the base of every event (cancelable).
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;

	public void setCanceled(boolean cancel) {
		canceled = cancel;
	}

	public boolean isCanceled() {
		return canceled;
	}
}
