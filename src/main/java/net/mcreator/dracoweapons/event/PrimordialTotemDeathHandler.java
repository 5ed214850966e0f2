/*
 * Stops a living entity's death on the server when either hand holds the primordial totem item. It
 * cancels the LivingDeathEvent and calls m_21153_(1.0f) and m_21219_. It then adds three
 * MobEffectInstance effects and sends entity event 35 through the level. A player also receives a
 * PrimordialTotemActivationMessage, and finally the held totem stack is damaged by one through
 * m_41622_.
 */
package net.mcreator.dracoweapons.event;

import net.mcreator.dracoweapons.DracoWeaponsMod;
import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.mcreator.dracoweapons.network.PrimordialTotemActivationMessage;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber
public class PrimordialTotemDeathHandler {

	@SubscribeEvent
	public static void onLivingDeath(LivingDeathEvent event) {
		LivingEntity entity = event.getEntity();
		if (entity.m_9236_().m_5776_())
			return;
		// Deaths whose source carries the f_268738_ tag are never intercepted, even with a totem
		// in hand.
		if (event.getSource().m_269533_(DamageTypeTags.f_268738_))
			return;

		// Check both hands for the totem
		InteractionHand totemHand = null;
		// Hands are tried in InteractionHand.values() order, main hand first, so with a totem in
		// both hands only the main-hand one is used and damaged.
		for (InteractionHand hand : InteractionHand.values()) {
			if (entity.m_21120_(hand).m_150930_(DracoWeaponsModItems.PRIMORDIAL_TOTEM.get())) {
				totemHand = hand;
				break;
			}
		}
		if (totemHand == null)
			return;

		// Prevent death
		event.setCanceled(true);

		// Reset state
		entity.m_21153_(1.0f);
		entity.m_21219_();
		entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 900, 1));
		entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1));
		entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 0));

		// Totem sound and particles
		entity.m_9236_().m_7605_(entity, (byte) 35);

		// Send activation packet to the dying player's client
		if (entity instanceof ServerPlayer serverPlayer) {
			// PacketDistributor.PLAYER targets only this player; a non-player entity still gets
			// the effects and level event but no packet.
			DracoWeaponsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PrimordialTotemActivationMessage());
		}

		// Consume the totem
		final InteractionHand brokenHand = totemHand;
		entity.m_21120_(totemHand).m_41622_(1, entity, e -> e.m_21190_(brokenHand));
	}
}
