// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a capability: one object per capability type (see CapabilityManager), compared with ==.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
	Capability() {
	}
}
