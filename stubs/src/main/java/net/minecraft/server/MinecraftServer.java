// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the integrated server: its levels, players and tick.
package net.minecraft.server;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private static MinecraftServer current;

	/**
	 * Only two levels exist here; the game also has the End.
	 */
	private final ServerLevel overworld = new ServerLevel(this, Level.OVERWORLD);
	private final ServerLevel nether = new ServerLevel(this, Level.NETHER);

	public static MinecraftServer start() {
		current = new MinecraftServer();
		return current;
	}

	public static MinecraftServer current() {
		return current;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public ServerLevel nether() {
		return nether;
	}

	public ServerPlayer addPlayer() {
		ServerPlayer player = new ServerPlayer(overworld);
		player.setPos(0.5, 64, 0.5);
		player.setOnGround(true);
		overworld.addFreshEntity(player);
		return player;
	}

	// Game time advances after ServerTickEvent START, before the players tick.
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		List<ServerLevel> levels = List.of(overworld, nether);
		for (ServerLevel level : levels)
			level.setGameTime(level.m_46467_() + 1);
		for (ServerLevel level : levels)
			for (ServerPlayer player : level.m_6907_()) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
				player.tick();
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			}
		// In this stub only living non-players tick, after the players; the game ticks every
		// entity in its level's tick, before players tick through their connections.
		for (ServerLevel level : levels)
			for (Entity entity : List.copyOf(level.entities()))
				if (entity instanceof LivingEntity living && !(entity instanceof Player) && !entity.m_213877_())
					living.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	public void logOut(ServerPlayer player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		player.m_9236_().removeEntity(player);
	}

	public void changeDimension(ServerPlayer player, ServerLevel level) {
		Level from = player.m_9236_();
		from.removeEntity(player);
		player.setLevel(level);
		level.addFreshEntity(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, from.dimension(), level.dimension()));
	}
}
