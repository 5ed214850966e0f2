/*
 * Keeps MalevolentGauntletItem telekinetic holds in step with player state. An attack on an entity
 * that the attacker is holding is canceled. The hold is released through releaseTelekineticHold on
 * logout, on a dimension change and on death. Death also clears the player's souls with
 * SoulsHelper.resetSouls.
 */
package net.mcreator.dracoweapons.event;

import net.mcreator.dracoweapons.item.MalevolentGauntletItem;
import net.mcreator.dracoweapons.util.SoulsHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TelekineticGrabHandler {

	/** Cancel attacks targeting the entity a player is telekinetically holding. */
	@SubscribeEvent
	public static void onAttackHeldEntity(AttackEntityEvent event) {
		// isTelekineticHeld is asked with the attacking player and the attack target.
		if (MalevolentGauntletItem.isTelekineticHeld(event.getEntity(), event.getTarget())) {
			event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
		MalevolentGauntletItem.releaseTelekineticHold(event.getEntity());
	}

	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		MalevolentGauntletItem.releaseTelekineticHold(event.getEntity());
	}

	@SubscribeEvent
	public static void onPlayerDeath(LivingDeathEvent event) {
		// LivingDeathEvent fires for all living entities; this handler acts only when the dying
		// entity is a Player.
		if (event.getEntity() instanceof Player player) {
			MalevolentGauntletItem.releaseTelekineticHold(player);
			SoulsHelper.resetSouls(player);
		}
	}
}
