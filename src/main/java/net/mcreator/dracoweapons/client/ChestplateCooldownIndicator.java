/*
 * Keeps a client-side copy of the chestplate ability cooldown, advanced once per client tick. Each
 * pass counts down a flash timer and a cooldown timer. When the cooldown hits zero, it starts a
 * 12-tick flash and plays a beacon sound at the player. A cooldown starts only when sneaking
 * begins while the chestplate is active and selected, absorption is under the cap, and enough
 * souls are held. isFlashing exposes the flash to other client code.
 */
package net.mcreator.dracoweapons.client;

import net.mcreator.dracoweapons.item.MalevolentArmorAbilities;
import net.mcreator.dracoweapons.util.SoulsHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ChestplateCooldownIndicator {

	private static final int FLASH_DURATION_TICKS = 12;
	/**
	 * Holds the previous tick's sneak state so that a sneak press can be detected as an edge.
	 */
	private static boolean wasSneaking = false;
	private static int cooldownTicksRemaining = 0;
	private static int flashTicksRemaining = 0;

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		// Only the END phase counts, so each timer drops by exactly one per tick.
		if (event.phase != TickEvent.Phase.END)
			return;
		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		if (player == null)
			return;
		// The flash counts down before the cooldown, so a flash set at 232 survives this tick and
		// lasts 12 later ticks.
		if (flashTicksRemaining > 0) {
			flashTicksRemaining--;
		}
		if (cooldownTicksRemaining > 0) {
			cooldownTicksRemaining--;
			if (cooldownTicksRemaining == 0) {
				flashTicksRemaining = FLASH_DURATION_TICKS;
				player.m_9236_().m_7785_(player.m_20185_(), player.m_20186_(), player.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.PLAYERS, 0.6f, 1.2f, false);
			}
		}
		// The slot is resolved from CycleArmorKeyHandler's selection, and it must be the
		// chestplate as well as active.
		boolean eligible = MalevolentArmorAbilities.isPieceActive(player, MalevolentArmorAbilities.SLOT_CHESTPLATE) && MalevolentArmorAbilities.resolveEffectiveSlot(player, CycleArmorKeyHandler.getSelectedIndex()) == MalevolentArmorAbilities.SLOT_CHESTPLATE;
		// Only react on the tick sneaking starts, not while it is held
		boolean sneakingNow = player.m_6144_();
		boolean edgePressed = sneakingNow && !wasSneaking;
		wasSneaking = sneakingNow;
		// Requiring a zero cooldown means sneaking again during a cooldown does nothing.
		if (eligible && edgePressed && cooldownTicksRemaining == 0 && player.m_6103_() < MalevolentArmorAbilities.CHESTPLATE_ABSORPTION_CAP && SoulsHelper.getSouls(player) >= MalevolentArmorAbilities.CHESTPLATE_SOUL_COST) {
			cooldownTicksRemaining = MalevolentArmorAbilities.CHESTPLATE_COOLDOWN_TICKS;
		}
	}

	public static boolean isFlashing() {
		return flashTicksRemaining > 0;
	}
}
