// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the client registration event for key mappings.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	private final List<KeyMapping> into;

	public RegisterKeyMappingsEvent(List<KeyMapping> into) {
		this.into = into;
	}

	public void register(KeyMapping mapping) {
		into.add(mapping);
	}
}
