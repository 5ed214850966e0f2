/*
 * Tests how the armor-selection key moves between worn monstrous skull pieces, how the server
 * folds a received selection into range, and how the helmet's night vision follows whichever piece
 * is in control. Each test puts pieces on the test player, presses the key or sends the message
 * directly, then advances ticks and reads the selected slot back. Slots run 0 head, 1 chest, 2
 * legs and 3 feet, as the assertions use them.
 */
package net.mcreator.dracoweapons;

import static net.mcreator.dracoweapons.init.DracoWeaponsModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.dracoweapons.client.CycleArmorKeyMappings;
import net.mcreator.dracoweapons.init.DracoWeaponsModMobEffects;
import net.mcreator.dracoweapons.item.MalevolentArmorAbilities;
import net.mcreator.dracoweapons.network.CycleArmorSelectionMessage;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionUtils;

class ArmorSelectionTest extends ModTest {
	/**
	 * Presses the key and runs one tick before reading, so the value returned is the slot held
	 * after that tick rather than before the press.
	 */
	private int cycle() {
		CycleArmorKeyMappings.CYCLE_ARMOR_SELECTION.press();
		tick(1);
		return MalevolentArmorAbilities.getSelectedSlot(player);
	}

	private boolean nightVision() {
		return player.m_21023_(MobEffects.f_19611_);
	}

	@Test
	void cycleKeyStepsThroughTheActivePiecesAndTheServerFollows() {
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(MONSTROUS_SKULL_HELMET.get()));
		assertEquals(0, cycle());
		player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(MONSTROUS_SKULL_CHESTPLATE.get()));
		player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(MONSTROUS_SKULL_LEGGINGS.get()));
		player.setItemSlot(EquipmentSlot.FEET, new ItemStack(MONSTROUS_SKULL_BOOTS.get()));
		// the chestplate is inactive without the gauntlet, and the boots wrap back to the helmet
		assertEquals(List.of(2, 3, 0), List.of(cycle(), cycle(), cycle()));
		hold(MALEVOLENT_GAUNTLET.get());
		// Holding the gauntlet makes the chestplate active, so the step from 0 now stops at 1.
		assertEquals(1, cycle());
	}

	@Test
	void serverWrapsAReceivedSelectionInto0To3() {
		// -1 comes back as 3 and 5 as 1, so the value is wrapped modulo 4 rather than clamped.
		DracoWeaponsMod.PACKET_HANDLER.sendToServer(new CycleArmorSelectionMessage(-1));
		assertEquals(3, MalevolentArmorAbilities.getSelectedSlot(player));
		DracoWeaponsMod.PACKET_HANDLER.sendToServer(new CycleArmorSelectionMessage(5));
		assertEquals(1, MalevolentArmorAbilities.getSelectedSlot(player));
	}

	@Test
	void effectiveSlotKeepsTheSelectionWithoutPiecesTakesALonePieceAndElseTheFirstActive() {
		player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(MONSTROUS_SKULL_LEGGINGS.get()));
		cycle();
		// Once the leggings are removed no piece is worn, and the next press still reports 2.
		player.setItemSlot(EquipmentSlot.LEGS, ItemStack.f_41583_);
		assertEquals(2, cycle());
		// The helmet is now the only piece, so it takes control although the selection is 2, and
		// night vision appears after a tick.
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(MONSTROUS_SKULL_HELMET.get()));
		tick(1);
		assertTrue(nightVision());
		// With the helmet and boots worn and the selection still on the absent leggings, control
		// goes to the first active piece, the helmet, so night vision stays.
		player.setItemSlot(EquipmentSlot.FEET, new ItemStack(MONSTROUS_SKULL_BOOTS.get()));
		tick(1);
		assertTrue(nightVision());
	}

	@Test
	void helmetInControlGivesSoulSightAndNightVisionWhichIsClearedOnceItIsNot() {
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(MONSTROUS_SKULL_HELMET.get()));
		cycle();
		assertEquals(20, player.m_21124_(DracoWeaponsModMobEffects.SOUL_SIGHT.get()).m_19557_());
		assertEquals(220, player.m_21124_(MobEffects.f_19611_).m_19557_());
		player.setItemSlot(EquipmentSlot.FEET, new ItemStack(MONSTROUS_SKULL_BOOTS.get()));
		// Adding the boots moves the selection from 0 to 3; one tick later the helmet is no longer
		// in control and its night vision is removed.
		assertEquals(3, cycle());
		tick(1);
		assertFalse(nightVision());
	}

	@Test
	void nightVisionFromAPotionLastsItsWholeDurationWhileTheHelmetIsNotInControl() {
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(MONSTROUS_SKULL_HELMET.get()));
		player.setItemSlot(EquipmentSlot.FEET, new ItemStack(MONSTROUS_SKULL_BOOTS.get()));
		assertEquals(3, cycle());
		hold(SILENT_POTION.get());
		PotionUtils.m_43552_(player.m_21205_(), List.of(new MobEffectInstance(MobEffects.f_19611_, 100, 0)));
		player.useItem(InteractionHand.MAIN_HAND);
		// Covers 32 ticks of drinking plus 99 of the potion's 100-tick effect. Night vision is
		// still present then and gone one tick later, so the helmet's clearing leaves potion night
		// vision alone.
		tick(32 + 99);
		assertTrue(nightVision());
		tick(1);
		assertFalse(nightVision());
	}
}
