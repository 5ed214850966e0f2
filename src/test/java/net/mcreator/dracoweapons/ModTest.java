package net.mcreator.dracoweapons;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.mcreator.dracoweapons.network.DracoWeaponsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * The host's part for every test: the mod is loaded once per JVM through the stand-in loader, and each
 * test gets a fresh server with one player bound to the client.
 */
public abstract class ModTest {
	protected MinecraftServer server;
	protected ServerLevel level;
	protected ServerPlayer player;
	protected Minecraft client;

	@BeforeAll
	static void loadMod() {
		net.minecraftforge.fml.ModLoader.load();
	}

	@BeforeEach
	void openLevel() {
		server = MinecraftServer.start();
		level = server.overworld();
		player = server.addPlayer();
		client = Minecraft.m_91087_();
		client.bind(player);
	}

	/** One game tick: the server's, then the client's. */
	protected void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tick();
			client.tick();
		}
	}

	protected static DracoWeaponsModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	protected ItemStack hold(ItemLike item) {
		ItemStack stack = new ItemStack(item);
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	protected Mob spawnMob(double x, double y, double z) {
		Mob mob = new Mob(level);
		mob.setPos(x, y, z);
		level.addFreshEntity(mob);
		return mob;
	}
}
