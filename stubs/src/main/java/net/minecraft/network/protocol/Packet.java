// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a packet (T: the listener side, unused here).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
