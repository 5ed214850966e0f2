// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a player's connection: records the packets sent and the teleports.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public record Teleport(double x, double y, double z, float yaw, float pitch) {}

	public final List<Packet<?>> sent = new ArrayList<>();
	public final List<Teleport> teleports = new ArrayList<>();
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void m_9829_(Packet<?> packet) {
		sent.add(packet);
	}

	// Moves the player there.
	public void m_9774_(double x, double y, double z, float yaw, float pitch) {
		player.m_7678_(x, y, z, yaw, pitch);
		teleports.add(new Teleport(x, y, z, yaw, pitch));
	}
}
