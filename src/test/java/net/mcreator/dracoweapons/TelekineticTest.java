/*
 * Tests the Telekinetic gauntlet. A use press grabs a mob within reach ahead, holds it in front of
 * the player as they turn, and cancels attacks on it. A second use press drains it over 40 ticks.
 * Holding the attack key charges the mob with souls, and a tap then throws it so that it detonates
 * on landing. Logging out, changing dimension and dying all let go of the mob. grab spawns the mob
 * 3 blocks along z from the player, which is ahead at the default yaw.
 */
package net.mcreator.dracoweapons;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.dracoweapons.init.DracoWeaponsModEnchantments;
import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.minecraft.client.KeyMapping;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

class TelekineticTest extends ModTest {
	private static void assertVec(double x, double y, double z, Vec3 v) {
		// A 1e-6 tolerance absorbs floating-point error in the computed positions.
		assertEquals(x, v.f_82479_, 1e-6);
		assertEquals(y, v.f_82480_, 1e-6);
		assertEquals(z, v.f_82481_, 1e-6);
	}

	private static void holdTelekinetic(ServerPlayer p) {
		ItemStack stack = new ItemStack(DracoWeaponsModItems.MALEVOLENT_GAUNTLET.get());
		stack.enchant(DracoWeaponsModEnchantments.TELEKINETIC.get(), 1);
		p.setItemInHand(InteractionHand.MAIN_HAND, stack);
	}

	/** A mob 3 blocks ahead of p, grabbed with the use press. */
	private Mob grab(ServerPlayer p) {
		holdTelekinetic(p);
		Mob mob = spawnMob(p.m_20185_(), 64, p.m_20189_() + 3);
		p.useItem(InteractionHand.MAIN_HAND);
		return mob;
	}

	@Test
	void grabPinsTheEntityAheadAndCancelsAttacksOnIt() {
		Mob mob = grab(player);
		assertTrue(mob.m_21525_());
		assertTrue(mob.m_20068_());
		assertFalse(player.isUsingItem());
		tick(1);
		// The held point is 2.5 blocks along the facing from a player at x 0.5, z 0.5: z 3.0 at
		// yaw 0 and x -2.0 at yaw 90, at height 65.32.
		assertVec(0.5, 65.62 - 0.3, 3.0, mob.m_20182_());
		player.setYRot(90);
		tick(1);
		assertVec(-2.0, 65.62 - 0.3, 0.5, mob.m_20182_());
		player.attack(mob);
		assertEquals(20, mob.m_21223_());
	}

	@Test
	void grabSkipsDragonsAndWhatIsOutOfReach() {
		holdTelekinetic(player);
		// The dragon is 3 blocks ahead and the other mob 6; neither is grabbed, so the press falls
		// through to ordinary item use.
		EnderDragon dragon = new EnderDragon(level);
		dragon.setPos(0.5, 64, 3.5);
		level.addFreshEntity(dragon);
		Mob far = spawnMob(0.5, 64, 6.5);
		player.useItem(InteractionHand.MAIN_HAND);
		assertFalse(dragon.m_21525_());
		assertFalse(far.m_21525_());
		assertTrue(player.isUsingItem());
	}

	@Test
	void soulDrainTakesHalfMaxHealthDownToOneAndPaysTheHolder() {
		Mob mob = grab(player);
		// Setting player health to 10 makes the heal visible: a drain takes half of 20 max health
		// from the mob, pays 40 souls and raises the player to 16.
		player.m_21153_(10);
		player.useItem(InteractionHand.MAIN_HAND);
		tick(39);
		assertEquals(20, mob.m_21223_());
		tick(1);
		assertEquals(10, mob.m_21223_());
		assertTrue(mob.m_21023_(MobEffects.f_19613_));
		assertEquals(40, vars(player).Souls);
		assertEquals(16, player.m_21223_());
		assertFalse(mob.m_21525_());
		assertFalse(mob.m_20068_());
		// The drain released the mob, so the first press grabs it again and the second starts
		// another drain; 10 - 10 would reach 0, so the mob stays at 1 health.
		player.useItem(InteractionHand.MAIN_HAND);
		player.useItem(InteractionHand.MAIN_HAND);
		tick(40);
		assertEquals(1, mob.m_21223_());
		assertEquals(80, vars(player).Souls);
	}

	@Test
	void heldAttackKeyChargesTheMobAndATapThrowsItToDetonateOnLanding() {
		tick(1); // the key handler sees the attack key up before the grab
		Mob mob = grab(player);
		Mob inBlast = spawnMob(0.5, 64, 8.5);
		Mob outside = spawnMob(0.5, 64, 9.5);
		vars(player).Souls = 20;
		KeyMapping attack = client.f_91066_.f_92096_;
		attack.press();
		tick(40);
		assertFalse(mob.m_21023_(MobEffects.f_19619_));
		tick(1);
		assertTrue(mob.m_21023_(MobEffects.f_19619_));
		assertEquals(10, vars(player).Souls); // 1 soul every 4 charge ticks
		attack.release();
		// Releasing after a long hold keeps the mob held; only the press-and-release tap after it
		// throws the mob, at 1.6 along the facing.
		tick(1);
		assertTrue(mob.m_21525_());
		attack.press();
		tick(1);
		attack.release();
		tick(1);
		assertFalse(mob.m_21525_());
		assertFalse(mob.m_20068_());
		assertVec(0, 0, 1.6, mob.m_20184_());
		mob.setOnGround(true);
		tick(1);
		// Landing deals 10 to the mob, the nearby mob and the player, and leaves the mob one block
		// further out at 20.
		assertEquals(10, mob.m_21223_());
		assertEquals(10, inBlast.m_21223_());
		assertEquals(10, player.m_21223_());
		assertEquals(20, outside.m_21223_());
	}

	@Test
	void withoutSoulsTheChargeStallsAndTheReleaseThrowsAnUnchargedMob() {
		tick(1);
		Mob mob = grab(player);
		KeyMapping attack = client.f_91066_.f_92096_;
		attack.press();
		// With no souls the charge never applies, and this release throws the mob, which deals no
		// damage on landing.
		tick(45);
		attack.release();
		tick(1);
		assertFalse(mob.m_21023_(MobEffects.f_19619_));
		assertFalse(mob.m_21525_());
		mob.setOnGround(true);
		tick(1);
		assertEquals(20, mob.m_21223_());
		assertEquals(20, player.m_21223_());
	}

	@Test
	void logoutDimensionChangeAndDeathReleaseTheHold() {
		// The players stand 10 blocks apart so each grab picks up only its own mob.
		ServerPlayer travelling = server.addPlayer(), dying = server.addPlayer();
		travelling.setPos(10.5, 64, 0.5);
		dying.setPos(20.5, 64, 0.5);
		List<Mob> held = List.of(grab(player), grab(travelling), grab(dying));
		server.logOut(player);
		server.changeDimension(travelling, server.nether());
		dying.kill(level.damageSources().generic());
		tick(1);
		for (Mob mob : held) {
			assertFalse(mob.m_21525_());
			assertFalse(mob.m_20068_());
			// Y back at 64 shows that the mob was let go rather than left at the held height.
			assertEquals(64, mob.m_20186_());
		}
	}
}
