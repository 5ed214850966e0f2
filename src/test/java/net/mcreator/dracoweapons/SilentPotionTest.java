/*
 * Covers the Silent Potion: a potion item that starts as water and is named "Discreet " plus its
 * potion's name. Drunk, it applies its potion's effects and custom effects with isVisible false,
 * and it returns a bottle outside creative. Chorus Powder brews a plain potion into a silent one;
 * the tests query the brewing registry directly.
 */
package net.mcreator.dracoweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.mcreator.dracoweapons.init.DracoWeaponsModMobEffects;
import net.mcreator.dracoweapons.init.DracoWeaponsModPotions;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

class SilentPotionTest extends ModTest {
	private static ItemStack potionOf(Item item) {
		// Puts the soul-sight potion on a new stack of the given item.
		return PotionUtils.m_43549_(new ItemStack(item), DracoWeaponsModPotions.SOUL_SIGHT_POTION.get());
	}

	private ItemStack drink(ItemStack potion) {
		player.setItemInHand(InteractionHand.MAIN_HAND, potion);
		player.useItem(InteractionHand.MAIN_HAND);
		// Effects land on the 32nd tick of use, so this reaches the end of drinking.
		tick(32);
		// The main-hand stack after drinking, either the bottle or the kept potion.
		return player.m_21205_();
	}

	@Test
	void newSilentPotionHoldsWaterUnderItsDiscreetName() {
		Item item = DracoWeaponsModItems.SILENT_POTION.get();
		ItemStack fresh = item.m_7968_();
		// A default stack carries water.
		assertSame(Potions.f_43599_, PotionUtils.m_43579_(fresh));
		assertEquals("Discreet item.minecraft.potion.effect.water", item.m_7626_(fresh).getString());
		// The name follows the potion on the stack.
		assertEquals("Discreet item.minecraft.potion.effect.soul_sight_potion", item.m_7626_(potionOf(item)).getString());
	}

	@Test
	void drinkingAppliesTheEffectsWithoutParticlesAndGivesBackABottle() {
		// Adds a custom effect on top of the potion's soul sight.
		ItemStack potion = PotionUtils.m_43552_(potionOf(DracoWeaponsModItems.SILENT_POTION.get()), List.of(new MobEffectInstance(MobEffects.f_19596_, 100, 1)));
		player.setItemInHand(InteractionHand.MAIN_HAND, potion);
		player.useItem(InteractionHand.MAIN_HAND);
		tick(31);
		// After 31 ticks nothing has been applied yet.
		assertFalse(player.m_21023_(DracoWeaponsModMobEffects.SOUL_SIGHT.get()));
		tick(1);
		MobEffectInstance sight = player.m_21124_(DracoWeaponsModMobEffects.SOUL_SIGHT.get());
		MobEffectInstance speed = player.m_21124_(MobEffects.f_19596_);
		// Soul sight lasts 3600 with m_19564_ 0; isVisible false means the effects go on without
		// particles.
		assertEquals(List.of(3600, 0, false, true), List.of(sight.m_19557_(), sight.m_19564_(), sight.isVisible(), sight.m_19575_()));
		assertEquals(List.of(100, 1, false, true), List.of(speed.m_19557_(), speed.m_19564_(), speed.isVisible(), speed.m_19575_()));
		// The potion is swapped for a single Items.f_42590_ stack.
		assertSame(Items.f_42590_, player.m_21205_().m_41720_());
		assertEquals(1, player.m_21205_().getCount());
	}

	@Test
	void creativeDrinkKeepsThePotionAndInstantEffectsApplyOnce() {
		// Sets f_35937_, the creative case in the test's name.
		player.m_150110_().f_35937_ = true;
		List<String> applied = new ArrayList<>();
		// An instant effect (m_8093_ true) that records each m_19461_ call instead of staying on
		// the player.
		MobEffect instant = new MobEffect(MobEffectCategory.HARMFUL, 0) {
			@Override
			public boolean m_8093_() {
				return true;
			}

			@Override
			public void m_19461_(Entity source, Entity indirect, LivingEntity target, int amplifier, double health) {
				applied.add((target == player) + " " + amplifier + " " + health);
			}
		};
		ItemStack potion = PotionUtils.m_43552_(DracoWeaponsModItems.SILENT_POTION.get().m_7968_(), List.of(new MobEffectInstance(instant, 1, 2)));
		// The same stack stays in hand, not used up.
		assertSame(potion, drink(potion));
		assertEquals(1, potion.getCount());
		// Applied exactly once, with amplifier 2 and a last argument of 1.0.
		assertEquals(List.of("true 2 1.0"), applied);
		assertFalse(player.m_21023_(instant));
		// No Items.f_42590_ is added to the inventory either.
		assertTrue(player.m_150109_().items.stream().noneMatch(s -> s.m_41720_() == Items.f_42590_));
		// The player emits game event f_223704_.
		assertTrue(level.gameEvents.stream().anyMatch(e -> e.entity() == player && e.event() == GameEvent.f_223704_));
	}

	@Test
	void chorusPowderBrewsAPotionIntoASilentPotionOfTheSamePotionAndEffects() {
		List<MobEffectInstance> custom = List.of(new MobEffectInstance(MobEffects.f_19596_, 100, 1));
		ItemStack input = PotionUtils.m_43552_(potionOf(Items.f_42589_), custom);
		// getOutput returns what a brewing stand would make from this input and ingredient.
		ItemStack output = BrewingRecipeRegistry.getOutput(input, new ItemStack(DracoWeaponsModItems.CHORUS_POWDER.get()));
		assertSame(DracoWeaponsModItems.SILENT_POTION.get(), output.m_41720_());
		assertSame(DracoWeaponsModPotions.SOUL_SIGHT_POTION.get(), PotionUtils.m_43579_(output));
		// The custom effects carry over unchanged.
		assertEquals(custom, PotionUtils.m_43571_(output));
	}

	@Test
	void otherBrewingPairsGiveNothing() {
		ItemStack powder = new ItemStack(DracoWeaponsModItems.CHORUS_POWDER.get());
		// A silent potion as input gives an empty result, so it does not brew again.
		assertTrue(BrewingRecipeRegistry.getOutput(potionOf(DracoWeaponsModItems.SILENT_POTION.get()), powder).m_41619_());
		// An ordinary potion with Items.f_42590_ as ingredient gives nothing.
		assertTrue(BrewingRecipeRegistry.getOutput(potionOf(Items.f_42589_), new ItemStack(Items.f_42590_)).m_41619_());
		// Powder as the input gives nothing.
		assertTrue(BrewingRecipeRegistry.getOutput(powder, powder).m_41619_());
	}
}
