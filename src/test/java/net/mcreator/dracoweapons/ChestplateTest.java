/*
 * Tests the chestplate's soul abilities. A sneak spends souls to heal, with any overflow going to
 * absorption, and starts a cooldown whose end the client shows with a flash and a sound. Orbs
 * circling the wearer each cancel one hit. During the buff window, souls grow while the chestplate
 * stays in control. wearChestplate also puts the gauntlet in hand, since the chestplate only
 * counts as active with it, and sets and syncs the player's souls.
 */
package net.mcreator.dracoweapons;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.dracoweapons.client.ChestplateCooldownIndicator;
import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

class ChestplateTest extends ModTest {
	private void wearChestplate(double souls) {
		player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(DracoWeaponsModItems.MONSTROUS_SKULL_CHESTPLATE.get()));
		hold(DracoWeaponsModItems.MALEVOLENT_GAUNTLET.get());
		vars(player).Souls = souls;
		vars(player).syncPlayerVariables(player);
	}

	/**
	 * Releases and then holds sneak over two ticks, so each call is a new sneak.
	 */
	private void sneak() {
		player.setShiftKeyDown(false);
		tick(1);
		player.setShiftKeyDown(true);
		tick(1);
	}

	private static long sounds(Level level, String path) {
		return level.sounds.stream().filter(s -> s.event().getLocation().m_135815_().equals(path)).count();
	}

	@Test
	void sneakHealsForSoulsOverflowingIntoAbsorptionAndTheClientFlashesWhenTheCooldownEnds() {
		tick(172); // lets a cooldown and flash left on the client by an earlier test run out
		client.f_91073_.sounds.clear();
		wearChestplate(100);
		player.m_21153_(10);
		sneak();
		assertEquals(20, player.m_21223_());
		// From 10 health with 100 souls, one heal fills health to 20 and leaves 6 absorption: 16
		// points for 15 souls (100 to 85).
		assertEquals(6, player.m_6103_());
		assertEquals(85, vars(player).Souls);
		assertEquals(1, sounds(level, "entity.warden.heartbeat"));
		// Counted from the heal's tick, the flash starts on the 160th tick and lasts 12, on
		// through the 11 ticks after its start and off on the 12th.
		tick(159);
		assertFalse(ChestplateCooldownIndicator.isFlashing());
		tick(1);
		assertTrue(ChestplateCooldownIndicator.isFlashing());
		assertEquals(1, sounds(client.f_91073_, "block.beacon.activate"));
		tick(11);
		assertTrue(ChestplateCooldownIndicator.isFlashing());
		tick(1);
		assertFalse(ChestplateCooldownIndicator.isFlashing());
	}

	@Test
	void healCapsAbsorptionAt32AndWaits160TicksBeforeFiringAgain() {
		wearChestplate(100);
		player.m_7911_(20);
		sneak();
		// 20 absorption plus the 16-point heal would make 36, which is capped at 32.
		assertEquals(32, player.m_6103_());
		player.m_7911_(0);
		tick(158);
		// This sneak still falls inside the cooldown, so nothing is healed or spent. The next
		// sneak at full health puts all 16 points into absorption for 15 souls.
		sneak();
		assertEquals(0, player.m_6103_());
		assertEquals(85, vars(player).Souls);
		sneak();
		assertEquals(16, player.m_6103_());
		assertEquals(70, vars(player).Souls);
	}

	@Test
	void healIsRefusedFreeAtFullAbsorptionAndWhenSoulsAreShort() {
		wearChestplate(100);
		player.m_7911_(32);
		// At 32 absorption the sneak is refused and costs nothing.
		sneak();
		assertEquals(100, vars(player).Souls);
		player.m_7911_(0);
		// 14 souls is below the 15 a heal costs, so the heal is refused, with one deplete sound.
		vars(player).Souls = 14;
		sneak();
		assertEquals(0, player.m_6103_());
		assertEquals(14, vars(player).Souls);
		assertEquals(1, sounds(level, "block.respawn_anchor.deplete"));
	}

	@Test
	void soulOrbsCircleTheWearerOnePer25SoulsAndEachCancelsAHit() {
		wearChestplate(74);
		level.particles.clear();
		tick(1);
		List<Level.Particle> orbs = level.particles.stream().filter(p -> p.type() == ParticleTypes.f_235898_).toList();
		// 74 souls gives 2 orbs, one for each full 25 (74 / 25 = 2), at radius 1.1 around the
		// player.
		assertEquals(2, orbs.size());
		for (Level.Particle orb : orbs)
			assertEquals(1.1, Math.hypot(orb.x() - player.m_20185_(), orb.z() - player.m_20189_()), 1e-9);
		assertEquals(player.m_20185_(), (orbs.get(0).x() + orbs.get(1).x()) / 2, 1e-9); // opposite each other
		assertEquals(player.m_20189_(), (orbs.get(0).z() + orbs.get(1).z()) / 2, 1e-9);
		// The hit is cancelled and one orb's 25 souls are spent (74 to 49). With 24 souls no orb
		// is left, so the next 8 damage lands and health drops from 20 to 12.
		assertFalse(player.m_6469_(level.damageSources().generic(), 8));
		assertEquals(20, player.m_21223_());
		assertEquals(49, vars(player).Souls);
		assertEquals(1, sounds(level, "block.amethyst_block.chime"));
		vars(player).Souls = 24;
		assertTrue(player.m_6469_(level.damageSources().generic(), 8));
		assertEquals(12, player.m_21223_());
	}

	@Test
	void inTheBuffWindowTheChestplateAdds25SoulsEvery100TicksInControl() {
		wearChestplate(0);
		// Puts the buff expiry far ahead so the window stays open for the whole test.
		vars(player).SoulBuffExpiry = 1e9;
		tick(99);
		assertEquals(0, vars(player).Souls);
		tick(1);
		assertEquals(25, vars(player).Souls);
		tick(50);
		// One tick holding boots takes the chestplate out of control. After the gauntlet is back,
		// the next 25 souls need a full 100 ticks, so the count restarts rather than resuming at
		// 50.
		hold(DracoWeaponsModItems.MONSTROUS_SKULL_BOOTS.get());
		tick(1);
		hold(DracoWeaponsModItems.MALEVOLENT_GAUNTLET.get());
		tick(99);
		assertEquals(25, vars(player).Souls);
		tick(1);
		assertEquals(50, vars(player).Souls);
	}
}
