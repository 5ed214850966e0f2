// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): where a server-to-client message goes; the one client receives it when its bound player is reached.
package net.minecraftforge.network;

import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((player, client) -> client == player);
	/** The entity itself (when a player) and every player in its level. */
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(
			(entity, client) -> client == entity || client.m_9236_() == entity.m_9236_());
	private final BiPredicate<T, ServerPlayer> reaches;

	private PacketDistributor(BiPredicate<T, ServerPlayer> reaches) {
		this.reaches = reaches;
	}

	public PacketTarget with(Supplier<T> target) {
		return new PacketTarget(client -> reaches.test(target.get(), client));
	}

	/** Host side: reaches tests the client's bound player. */
	public record PacketTarget(Predicate<ServerPlayer> reaches) {
	}
}
