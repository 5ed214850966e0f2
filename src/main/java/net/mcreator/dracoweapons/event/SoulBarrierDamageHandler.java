/*
 * Lets a soul orb absorb a whole hit on a player. On the server side, the chestplate piece must be
 * active and must resolve as the selected slot, and the player must have a soul orb. When all
 * hold, the LivingHurtEvent is canceled and consumeSoulOrb is called. In every other case the
 * damage goes through unchanged.
 */
package net.mcreator.dracoweapons.event;

import net.mcreator.dracoweapons.item.MalevolentArmorAbilities;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SoulBarrierDamageHandler {

	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		// Entities that are not players are ignored.
		if (!(event.getEntity() instanceof Player player))
			return;
		if (player.m_9236_().m_5776_())
			return;
		// The chestplate slot must be both active and the resolved selected slot; the && lets
		// resolveEffectiveSlot run only for an active piece.
		boolean chestActive = MalevolentArmorAbilities.isPieceActive(player, MalevolentArmorAbilities.SLOT_CHESTPLATE);
		boolean chestSelected = chestActive && MalevolentArmorAbilities.resolveEffectiveSlot(player, MalevolentArmorAbilities.getSelectedSlot(player)) == MalevolentArmorAbilities.SLOT_CHESTPLATE;
		if (!chestActive || !chestSelected)
			return;
		// Canceling and consuming happen together, so each blocked hit costs one consumeSoulOrb
		// call.
		if (MalevolentArmorAbilities.hasSoulOrb(player)) {
			event.setCanceled(true);
			MalevolentArmorAbilities.consumeSoulOrb(player);
		}
	}
}
