package net.mcreator.dracoweapons.util;

import net.mcreator.dracoweapons.network.DracoWeaponsModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Central authority for the Souls resource and the active boss-kill buff.
 *
 * <p>While the buff is active, {@link #trySpend} succeeds without deducting any Souls
 * (see {@link #isInBuffWindow}).
 *
 * <p>Souls are clamped to {@value #SOULS_CAP}.
 *
 * <p>Buff window: {@value #BOSS_BUFF_DURATION_TICKS} ticks (24000 game ticks = 20 minutes),
 * tracked on the player as an {@code SoulBuffExpiry} game-tick timestamp.
 */
public class SoulsHelper {
	public static final double SOULS_CAP = 200.0D;
	public static final long BOSS_BUFF_DURATION_TICKS = 24000L;

	private SoulsHelper() {
	}

	private static DracoWeaponsModVariables.PlayerVariables variables(Player player) {
		// Without the capability, a fresh default instance comes back, so reads see its defaults
		// and writes to it are never stored on the player.
		return player.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DracoWeaponsModVariables.PlayerVariables());
	}

	public static double getSouls(Player player) {
		return variables(player).Souls;
	}

	public static boolean isInBuffWindow(Player player) {
		// Strict comparison: on the tick equal to SoulBuffExpiry the buff has already ended.
		return player.m_9236_().m_46467_() < variables(player).SoulBuffExpiry;
	}

	/**
	 * Adds {@code amount} red Souls, clamped to {@code [0, SOULS_CAP]}, and syncs the server-authoritative
	 * value to the client.
	 */
	public static void addSouls(Player player, double amount) {
		DracoWeaponsModVariables.PlayerVariables vars = variables(player);
		// Negative amounts drain. Example: 190 + 25 clamps to 200, and 10 - 30 clamps to 0.
		vars.Souls = Math.max(0.0D, Math.min(SOULS_CAP, vars.Souls + amount));
		vars.syncPlayerVariables(player);
	}

	/** Resets red Souls to 0. */
	public static void resetSouls(Player player) {
		DracoWeaponsModVariables.PlayerVariables vars = variables(player);
		vars.Souls = 0.0D;
		vars.syncPlayerVariables(player);
	}

	/** Grants/refreshes the boss-kill buff window, relative to the player's current dimension game time. */
	public static void grantBossBuff(Player player) {
		DracoWeaponsModVariables.PlayerVariables vars = variables(player);
		// Replaces rather than extends the window. Example: at 1000 the expiry becomes 25000, even
		// if 30000 was left.
		vars.SoulBuffExpiry = player.m_9236_().m_46467_() + BOSS_BUFF_DURATION_TICKS;
		vars.syncPlayerVariables(player);
	}

	/**
	 * Spends {@code cost} Souls if allowed.
	 *
	 * @return {@code true} if the cost was deducted (or the caller is inside the buff window);
	 *         {@code false} if red Souls were insufficient (an audio denial cue is played on the server)
	 */
	public static boolean trySpend(Player player, double cost) {
		return trySpend(player, cost, true);
	}

	/**
	 * Same as {@link #trySpend(Player, double)} with optional denial cue. Pass {@code false} on continuous
	 * effect ticks so the loop remains silent.
	 */
	public static boolean trySpend(Player player, double cost, boolean playDenialSound) {
		// Checked first, so a buffed spend leaves Souls untouched and sends no sync.
		if (isInBuffWindow(player))
			return true;
		DracoWeaponsModVariables.PlayerVariables vars = variables(player);
		// Equal balance is enough. Example: 5 Souls pays a cost of 5 and leaves 0.
		if (vars.Souls < cost) {
			// The cue only plays on a ServerLevel; a client-side call still returns false, just
			// silently.
			if (playDenialSound && player.m_9236_() instanceof ServerLevel serverLevel) {
				serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.deplete")),
						SoundSource.PLAYERS, 0.5F, 0.6F);
			}
			return false;
		}
		vars.Souls -= cost;
		vars.syncPlayerVariables(player);
		return true;
	}
}
