/*
 * Drives the Malevolent Gauntlet through its soul-spending moves on the server: a 60-tick ground
 * charge that fires a damaging geyser, an airborne slam, and, with Windstep, a launch that lands
 * with a hitstop, a shockwave and a bounce. The bounce can chain into another launch or be
 * cancelled by sneaking into a triple slam. After exact tick counts, tests read souls from the
 * player variables, the item cooldown, velocity and mob health.
 */
package net.mcreator.dracoweapons;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.dracoweapons.init.DracoWeaponsModBlocks;
import net.mcreator.dracoweapons.init.DracoWeaponsModEnchantments;
import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;

class MalevolentGauntletTest extends ModTest {
	private static Item gauntlet() {
		return DracoWeaponsModItems.MALEVOLENT_GAUNTLET.get();
	}

	private double souls() {
		return vars(player).Souls;
	}

	private int cooldown() {
		// Ticks left on the gauntlet's cooldown, 0 when none is running.
		return player.m_36335_().remaining(gauntlet());
	}

	private void use() {
		player.useItem(InteractionHand.MAIN_HAND);
	}

	private boolean played(String sound) {
		// Compares the event's full id, for example "minecraft:block.respawn_anchor.deplete".
		return level.sounds.stream().anyMatch(s -> s.event().toString().equals(sound));
	}

	private static void assertVec(double x, double y, double z, Vec3 v) {
		// The 1e-6 tolerance absorbs float error from normalized and scaled vectors.
		assertEquals(x, v.f_82479_, 1e-6);
		assertEquals(y, v.f_82480_, 1e-6);
		assertEquals(z, v.f_82481_, 1e-6);
	}

	private void windStepper(double souls) {
		hold(gauntlet()).enchant(DracoWeaponsModEnchantments.WINDSTEP.get(), 1);
		vars(player).Souls = souls;
		// Starts airborne, since every Windstep use in these tests is made off the ground.
		player.setOnGround(false);
	}

	/** Lands, sits out the landing tick and the hitstop, and leaves the ground again. */
	private void landAndResolve() {
		player.setOnGround(true);
		// Four ticks reach the bounce; the windStepLaunch test sees it on the fourth tick after
		// touching down.
		tick(4);
		player.setOnGround(false);
	}

	@Test
	void fullGroundChargeFiresTheGeyserInRadiusEight() {
		hold(gauntlet());
		vars(player).Souls = 100;
		// Eight blocks east of the player's x of 0.5, right on the geyser's rim; max health 100
		// keeps it alive through 40 half-point hits.
		Mob onRim = spawnMob(8.5, 64, 0.5);
		onRim.setMaxHealth(100);
		// About 8.49 blocks away on the diagonal, just past radius 8, so it keeps its 20 health.
		Mob diagonal = spawnMob(6.5, 64, 6.5);
		use();
		tick(59);
		// At 59 ticks the charge is still running and nothing has been spent.
		assertTrue(player.isUsingItem());
		assertEquals(100, souls());
		tick(1);
		assertEquals(50, souls());
		assertEquals(99, cooldown()); // set to 100 in this tick, then counted once
		// One 0.5 step at the end of the firing tick and one in each tick after it, 40 in all.
		for (int step = 1; step <= 40; step++, tick(1))
			assertEquals(100 - 0.5 * step, onRim.m_21223_());
		// Damage stops after the 40th step, so four more ticks leave 80.
		tick(4);
		assertEquals(80, onRim.m_21223_());
		assertEquals(20, diagonal.m_21223_());
	}

	@Test
	void groundChargeFiresNothingWhenReleasedEarlyNeverGroundedOrShortOfSouls() {
		hold(gauntlet());
		vars(player).Souls = 100;
		use();
		// Released after 30 of the 60 ticks: no geyser.
		tick(30);
		player.releaseUsingItem();
		use();
		// The second charge runs its full 60 ticks without ever being grounded.
		player.setOnGround(false);
		tick(60);
		assertEquals(100, souls());
		assertEquals(0, cooldown());
		// 49 is one short of the 50 the geyser costs; the failed fire plays the deplete sound
		// instead.
		vars(player).Souls = 49;
		player.setOnGround(true);
		use();
		tick(60);
		assertEquals(49, souls());
		assertEquals(0, cooldown());
		assertTrue(played("minecraft:block.respawn_anchor.deplete"));
	}

	@Test
	void airborneUseSlamsThenTheNextChargeTakesThirtyTicks() {
		hold(gauntlet());
		vars(player).Souls = 29;
		player.setOnGround(false);
		use();
		// 29 souls is one short of the 30 the slam costs, so the use is refused outright.
		assertFalse(player.isUsingItem());
		assertEquals(0, cooldown());
		vars(player).Souls = 100;
		use();
		assertEquals(70, souls());
		// The slam drives the player straight down at 2.6.
		assertVec(0, -2.6, 0, player.m_20184_());
		assertEquals(60, cooldown());
		// f_19789_ is zeroed on a tick while the slam is in progress.
		player.f_19789_ = 12;
		tick(1);
		assertEquals(0, player.f_19789_);
		player.setOnGround(true);
		// After landing, the player is using the item again without another use call, and the
		// rock-break sound has played.
		tick(28);
		assertTrue(player.isUsingItem());
		assertTrue(played("draco_weapons:rock_break"));
		player.f_19789_ = 3;
		tick(1);
		// Once the slam is over, f_19789_ is left alone.
		assertEquals(3, player.f_19789_);
		// 50 more souls spent and cooldown 99, as in the full ground charge: the charge fired 30
		// ticks after the slam.
		assertEquals(20, souls());
		assertEquals(99, cooldown());
	}

	@Test
	void windStepLaunchLandsWithHitstopThenWaveAndBounce() {
		windStepper(100);
		Mob inWave = spawnMob(4.5, 64, 0.5);
		Mob outside = spawnMob(6.5, 64, 0.5);
		use();
		assertFalse(player.isUsingItem());
		// The launch costs 10 souls and sets a 30-tick cooldown.
		assertEquals(90, souls());
		assertEquals(30, cooldown());
		assertVec(0, 0.85, 4.0, player.m_20184_());
		var sent = player.f_8906_.sent;
		// The last packet sent carries the same velocity, so the client moves with the server.
		assertVec(0, 0.85, 4.0, ((ClientboundSetEntityMotionPacket) sent.get(sent.size() - 1)).motion);
		tick(5);
		player.setOnGround(true);
		tick(3);
		// Three ticks after landing, the player is frozen in the hitstop and the mob 4 blocks away
		// has not been hit yet.
		assertVec(0, 0, 0, player.m_20184_());
		assertEquals(20, inWave.m_21223_());
		assertEquals(90, souls());
		tick(2); // the bounce, then a tick on which the ground flag is still set
		player.setOnGround(false);
		// The bounce costs 5 souls and leaves 28 on the cooldown, the same launch velocity as
		// before.
		assertEquals(85, souls());
		assertEquals(28, cooldown());
		assertVec(0, 0.85, 4.0, player.m_20184_());
		tick(6);
		assertEquals(16, inWave.m_21223_());
		// The wave deals 4 damage at 4 blocks and none at 6.
		assertEquals(20, outside.m_21223_());
	}

	@Test
	void windStepSteepLookLaunchesAlongTheLookAndBouncesUpward() {
		windStepper(100);
		player.setXRot(-60);
		player.m_20334_(0, 0, 1);
		use();
		double launch = 2.2 / 1.4; // |look + 0.6 × motion| = |(0, √0.75, 1.1)| = 1.4
		assertVec(0, Math.sqrt(0.75) * launch, 1.1 * launch, player.m_20184_());
		landAndResolve();
		double bounce = 2.2 / Math.sqrt(2.96);
		// The bounce aims along (0, 1.4, 1), whose length is √2.96, scales it to 2.2, then adds
		// 2.6/3 forward.
		assertVec(0, 1.4 * bounce, bounce + 2.6 / 3, player.m_20184_());
	}

	@Test
	void windStepShortOfSoulsLaunchesNothingAndLandsWithoutBounce() {
		// 9 souls is one short of the 10-soul launch.
		windStepper(9);
		use();
		assertEquals(9, souls());
		assertEquals(0, cooldown());
		assertVec(0, 0, 0, player.m_20184_());
		Mob mob = spawnMob(2.5, 64, 0.5);
		vars(player).Souls = 10;
		use();
		// 10 souls pays for the launch and leaves nothing for the 5-soul bounce, so landing just
		// stops the player.
		assertEquals(0, souls());
		player.setOnGround(true);
		tick(4);
		assertVec(0, 0, 0, player.m_20184_());
		tick(10);
		// The landing wave still hits the mob 2 blocks away for 4.
		assertEquals(16, mob.m_21223_());
	}

	@Test
	void windStepRepressChainsOnlyNearTheGround() {
		windStepper(100);
		use();
		landAndResolve();
		// After the bounce and 29 more ticks, the next use neither spends souls nor moves the
		// player.
		tick(29);
		use();
		landAndResolve();
		assertEquals(85, souls());
		assertVec(0, 0, 0, player.m_20184_());
		// Used straight after a bounce, the launch chains: 10 for it and 5 for its own bounce,
		// leaving 70.
		use();
		landAndResolve();
		assertEquals(70, souls());
		// An Etherite ore block three blocks under the player.
		level.m_7731_(new BlockPos(0, 61, 0), DracoWeaponsModBlocks.ETHERITE_ORE.get().m_49966_(), 3);
		tick(29);
		assertTrue(played("minecraft:block.beacon.power_select"));
		use();
		landAndResolve();
		// With the ore in place, the use after 29 ticks chains again for 5 souls in all and
		// launches at the usual velocity.
		assertEquals(65, souls());
		assertVec(0, 0.85, 4.0, player.m_20184_());
	}

	@Test
	void sneakInTheAirCancelsTheWavedashIntoATripleSlam() {
		windStepper(100);
		KeyMapping sneak = client.f_91066_.f_92090_;
		tick(1); // the key handler sees the key up first
		sneak.press();
		tick(1);
		sneak.release();
		tick(1);
		// Sneaking in the air before any launch changes nothing.
		assertEquals(0, cooldown());
		use();
		player.setOnGround(true);
		sneak.press();
		tick(4);
		sneak.release();
		// Holding sneak on landing does not stop the bounce: 10 for the launch plus 5.
		assertEquals(85, souls());
		player.setOnGround(false);
		tick(1);
		sneak.press();
		tick(1);
		// Sneaking after the bounce turns it into a slam at three times the 2.6 slam speed, with
		// the slam's 60-tick cooldown.
		assertVec(0, -7.8, 0, player.m_20184_());
		assertEquals(60, cooldown());
		player.setOnGround(true);
		tick(4);
		assertVec(0, -7.8, 0, player.m_20184_());
		// Landing from the triple slam brings no hitstop and no bounce: velocity and souls are
		// unchanged.
		assertEquals(85, souls());
		sneak.release();
	}
}
