/*
 * Checks the Primordial Totem's save from death: held in either hand, it leaves the player at 1
 * health with three new effects, removes another, broadcasts entity event 35 and wears the totem
 * by one. It does this six times before it breaks, and out-of-world damage passes through it.
 * Tests compare effect values, damage on the stack and the client's record of shown activations.
 */
package net.mcreator.dracoweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

class PrimordialTotemTest extends ModTest {
	private List<Integer> effect(MobEffect effect) {
		MobEffectInstance instance = player.m_21124_(effect);
		// Returns m_19557_ then m_19564_; callers ask only for effects expected to be present,
		// since a missing one leaves instance null.
		return List.of(instance.m_19557_(), instance.m_19564_());
	}

	@Test
	void holderAboutToDieLivesAtOneHealthWithTheEffectsAndTheClientShowsIt() {
		ItemStack totem = hold(DracoWeaponsModItems.PRIMORDIAL_TOTEM.get());
		player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 0));
		// A single 50-point hit, which the totem catches.
		player.m_6469_(level.damageSources().generic(), 50);
		assertEquals(1, player.m_21223_());
		assertFalse(player.m_21023_(MobEffects.f_19613_));
		assertEquals(List.of(900, 1), effect(MobEffects.f_19605_));
		assertEquals(List.of(100, 1), effect(MobEffects.f_19617_));
		assertEquals(List.of(800, 0), effect(MobEffects.f_19607_));
		// Event 35 is the only entity event broadcast.
		assertEquals(List.of(new Level.EntityEvent(player, (byte) 35)), level.entityEvents);
		assertEquals(1, totem.getDamageValue());
		List<ItemStack> shown = client.f_91063_.activations;
		assertEquals(1, shown.size());
		// The client shows exactly one activation, of this totem.
		assertEquals(DracoWeaponsModItems.PRIMORDIAL_TOTEM.get(), shown.get(0).m_41720_());
	}

	@Test
	void sixSavesThenTheTotemBreaksAndTheNextDeathGoesAhead() {
		ItemStack totem = hold(DracoWeaponsModItems.PRIMORDIAL_TOTEM.get());
		for (int save = 0; save < 6; save++) {
			player.kill(level.damageSources().generic());
			assertEquals(1, player.m_21223_());
		}
		// Six saves use up the stack, and the break is recorded against the main hand.
		assertTrue(totem.m_41619_());
		assertEquals(List.of(EquipmentSlot.MAINHAND), player.breaks);
		player.kill(level.damageSources().generic());
		// The seventh death is not stopped.
		assertEquals(0, player.m_21223_());
	}

	@Test
	void damageBypassingInvulnerabilityIsNotStopped() {
		ItemStack totem = hold(DracoWeaponsModItems.PRIMORDIAL_TOTEM.get());
		// outOfWorld damage goes past the totem, which is left unworn.
		player.m_6469_(level.damageSources().outOfWorld(), 50);
		assertEquals(0, player.m_21223_());
		assertEquals(0, totem.getDamageValue());
		assertTrue(client.f_91063_.activations.isEmpty());
	}

	@Test
	void anOffHandTotemSavesButTheMainHandOneIsSpentFirst() {
		ItemStack offHand = new ItemStack(DracoWeaponsModItems.PRIMORDIAL_TOTEM.get());
		player.setItemInHand(InteractionHand.OFF_HAND, offHand);
		player.kill(level.damageSources().generic());
		// With an empty main hand, the off-hand totem saves.
		assertEquals(1, offHand.getDamageValue());

		ItemStack mainHand = hold(DracoWeaponsModItems.PRIMORDIAL_TOTEM.get());
		player.kill(level.damageSources().generic());
		// With both held, the main-hand one is worn and the off-hand one stays at 1.
		assertEquals(List.of(1, 1), List.of(mainHand.getDamageValue(), offHand.getDamageValue()));
	}
}
