// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): an event with a type argument; a handler declared for another argument does not receive it.
package net.minecraftforge.eventbus.api;

public class GenericEvent<T> extends Event {
	private final Class<T> type;

	public GenericEvent(Class<T> type) {
		this.type = type;
	}

	public Class<T> getGenericType() {
		return type;
	}
}
