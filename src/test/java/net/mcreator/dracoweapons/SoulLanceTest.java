/*
 * Tests Soullance on the Malevolent Gauntlet. Charging for up to 30 ticks previews walls of
 * soul-flame particles whose reach grows with the charge. Release fires the walls straight ahead
 * and 30° to either side, damaging mobs inside them at a cost in souls. Tests count the flame
 * particles and read souls, cooldown and mob health.
 */
package net.mcreator.dracoweapons;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.dracoweapons.init.DracoWeaponsModEnchantments;
import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

class SoulLanceTest extends ModTest {
	private static Item gauntlet() {
		return DracoWeaponsModItems.MALEVOLENT_GAUNTLET.get();
	}

	private void lance(int level, double souls) {
		// Level 3 gives the three walls used in these tests.
		hold(gauntlet()).enchant(DracoWeaponsModEnchantments.SOULLANCE.get(), level);
		vars(player).Souls = souls;
	}

	private void chargeAndRelease(int ticks) {
		player.useItem(InteractionHand.MAIN_HAND);
		tick(ticks);
		// releaseUsingItem is what fires the lance, not the use.
		player.releaseUsingItem();
	}

	private int cooldown() {
		return player.m_36335_().remaining(gauntlet());
	}

	private Mob mobWithHealth(double x, double z, float health) {
		Mob mob = spawnMob(x, 64, z);
		mob.setMaxHealth(health);
		return mob;
	}

	private List<Level.Particle> soulFlames() {
		return level.particles.stream().filter(p -> p.type() == ParticleTypes.f_123745_).toList();
	}

	private long soulFlamesAround(double x, double z) {
		// Horizontal distance only, within one block of a wall's point.
		return soulFlames().stream().filter(p -> Math.hypot(p.x() - x, p.z() - z) <= 1.0).count();
	}

	@Test
	void chargingPreviewsEachWallAtItsChargedReach() {
		lance(3, 100);
		player.useItem(InteractionHand.MAIN_HAND);
		tick(15);
		// Cleared so that only the 16th tick's particles are counted.
		level.particles.clear();
		tick(1);
		// 15 of 30 ticks charged: walls 7 blocks out, straight ahead (+z) and 30° to either side
		double side = 7 * Math.sin(Math.toRadians(30)), ahead = 7 * Math.cos(Math.toRadians(30));
		// Six flames per wall across three walls.
		assertEquals(18, soulFlames().size());
		assertEquals(6, soulFlamesAround(0.5, 7.5));
		assertEquals(6, soulFlamesAround(0.5 - side, 0.5 + ahead));
		assertEquals(6, soulFlamesAround(0.5 + side, 0.5 + ahead));
	}

	@Test
	void releaseFiresThreeWallsThatDamageWhatStandsInThem() {
		lance(3, 100);
		Mob ahead = mobWithHealth(0.5, 10.5, 200);
		// 10 blocks out along the left 30° line.
		Mob inSideWall = mobWithHealth(0.5 - 5, 0.5 + 10 * Math.cos(Math.toRadians(30)), 200);
		// 5 blocks to the side, between the walls, so it is left untouched.
		Mob between = mobWithHealth(5.5, 0.5, 200);
		chargeAndRelease(35);
		assertEquals(55, vars(player).Souls); // 15 × 3 walls, the charge clamped at full
		// The cooldown after release is 24.
		assertEquals(24, cooldown());
		tick(40);
		// Each wall hit deals 160.
		assertEquals(40, ahead.m_21223_());
		assertEquals(40, inSideWall.m_21223_());
		assertEquals(200, between.m_21223_());
	}

	@Test
	void partialChargeScalesTheCostAndTheReach() {
		lance(2, 100);
		Mob inReach = mobWithHealth(0.5, 6.5, 200);
		Mob beyond = mobWithHealth(0.5, 9.5, 200);
		chargeAndRelease(15);
		// Half charge at level 2 costs 15 souls.
		assertEquals(85, vars(player).Souls);
		tick(40);
		assertEquals(40, inReach.m_21223_());
		// Half charge reaches the mob at 6 blocks but not the one at 9.
		assertEquals(200, beyond.m_21223_());
	}

	@Test
	void releaseFiresNothingUnderTwoTicksOrShortOfSoulsAndFiresFullWhenHeldToTheEnd() {
		lance(1, 100);
		// One tick is under the two-tick minimum, so nothing fires.
		chargeAndRelease(1);
		assertEquals(100, vars(player).Souls);
		assertEquals(0, cooldown());
		vars(player).Souls = 14;
		// 14 souls is short, so nothing fires.
		chargeAndRelease(30);
		assertEquals(14, vars(player).Souls);
		assertEquals(0, cooldown());
		vars(player).Souls = 15;
		player.useItem(InteractionHand.MAIN_HAND);
		tick(40);
		assertFalse(player.isUsingItem());
		assertEquals(0, vars(player).Souls);
		// Held past 30 ticks, the charge fires on its own and spends all 15 souls.
		assertEquals(23, cooldown());
	}
}
