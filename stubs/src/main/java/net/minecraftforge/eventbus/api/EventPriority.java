// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): handler priorities, first to last.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
