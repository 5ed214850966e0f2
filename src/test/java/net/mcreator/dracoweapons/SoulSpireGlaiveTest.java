/*
 * Tests the glaive's main-hand use, which picks one branch from the player's sneaking, sprinting
 * and on-ground flags; each branch has its own explosion, motion, effect, sounds and cooldown.
 * Each test starts with the glaive held and yaw set to 90, and the helpers set all three flags
 * before one use, then read back the cooldown, sound names and rounded motion. Further tests cover
 * the cooldown gate, a blast that fires some ticks after an airborne leap, fall distance while the
 * glaive is selected, and the per-tick step height and friction of the Ender Momentum effect.
 */
package net.mcreator.dracoweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.mcreator.dracoweapons.init.DracoWeaponsModMobEffects;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

class SoulSpireGlaiveTest extends ModTest {
	private Item glaive;

	@BeforeEach
	void holdGlaive() {
		glaive = DracoWeaponsModItems.SOUL_SPIRE_GLAIVE.get();
		hold(glaive);
		// Yaw 90 turns the facing toward negative x, so the dash and leap motions below have a
		// negative x part and zero z.
		player.setYRot(90);
	}

	/**
	 * All three flags are set on every call, so state from an earlier call never carries into the
	 * branch the next use picks.
	 */
	private void use(boolean sneaking, boolean sprinting, boolean onGround) {
		player.setShiftKeyDown(sneaking);
		player.setSprinting(sprinting);
		player.setOnGround(onGround);
		player.useItem(InteractionHand.MAIN_HAND);
	}

	private int cooldown() {
		// Remaining cooldown ticks for the glaive; the leap test expects 0 once a cooldown has
		// fully run out.
		return player.m_36335_().remaining(glaive);
	}

	private List<String> sounds() {
		// Keeps only the path of each sound's registry key, in the order played, so assertions
		// compare bare names such as "whoosh".
		return level.sounds.stream().map(s -> ForgeRegistries.SOUND_EVENTS.getKey(s.event()).m_135815_()).toList();
	}

	private static void assertMotion(double x, double y, double z, Vec3 motion) {
		// Rounds each component to six decimals first, so tiny floating-point error still matches
		// values such as 2.1, and the failure message shows all three components together.
		assertEquals(List.of(x, y, z), List.of(motion.f_82479_, motion.f_82480_, motion.f_82481_).stream().map(v -> Math.round(v * 1e6) / 1e6).toList());
	}

	private static void assertEffect(int duration, int amplifier, MobEffectInstance effect) {
		// If the effect is absent, the getter calls throw a NullPointerException instead of
		// failing the assertion.
		assertEquals(List.of(duration, amplifier), List.of(effect.m_19557_(), effect.m_19564_()));
	}

	@Test
	void sneakingOnGroundLaunchesUpWithAnExplosion() {
		use(true, false, true);
		assertEquals(List.of(new Level.Explosion(null, 0.5, 64, 0.5, 3f, false)), level.explosions);
		assertMotion(0, 2.1, 0, player.m_20184_());
		assertEffect(20, 4, player.m_21124_(MobEffects.f_19606_));
		assertEquals(List.of("whoosh", "rage_form_activate"), sounds());
		// The cooldowns differ by branch: 110 for this launch, 48 for the dash, 100 for the sprint
		// branch and 35 for the leap.
		assertEquals(110, cooldown());
	}

	@Test
	void sneakSprintingDashesAlongTheFacing() {
		use(true, true, true);
		assertEquals(List.of(new Level.Explosion(null, 0.5, 64, 0.5, 4.5f, false)), level.explosions);
		assertMotion(-5, 0.3, 0, player.m_20184_());
		assertEffect(20, 4, player.m_21124_(MobEffects.f_19606_));
		assertEquals(48, cooldown());
	}

	@Test
	void sprintingGivesEnderMomentum() {
		use(false, true, true);
		assertEffect(60, 0, player.m_21124_(DracoWeaponsModMobEffects.ENDER_MOMENTUM.get()));
		assertEquals(List.of("soul_spire_enchant"), sounds());
		assertEquals(Vec3.f_82478_, player.m_20184_());
		assertEquals(100, cooldown());
	}

	@Test
	void airborneLeapBlastsTheMobNearestTheStartFiveTicksLater() {
		// The near mob is 3 along z and 2 up from the start, about 3.6 blocks away; the far one is
		// 6 along x, so only the near one may be blasted.
		Mob far = spawnMob(6.5, 64, 0.5);
		Mob near = spawnMob(0.5, 66, 3.5);
		player.setXRot(-30);
		use(false, false, false);
		assertMotion(-2.25, 1.4, 0, player.m_20184_());
		assertEquals(List.of("eye_sound_activate", "whoosh"), sounds());
		assertEquals(35, cooldown());
		// Five ticks later the effect is still on and nothing has exploded; the sixth tick removes
		// it, adds a 3-tick effect and detonates at the near mob with power 2.
		tick(5);
		assertTrue(player.m_21023_(MobEffects.f_19591_));
		assertTrue(level.explosions.isEmpty());
		tick(1);
		assertFalse(player.m_21023_(MobEffects.f_19591_));
		assertEffect(3, 4, player.m_21124_(MobEffects.f_19606_));
		assertEquals(List.of(new Level.Explosion(null, near.m_20185_(), near.m_20186_(), near.m_20189_(), 2f, false)), level.explosions);
		assertTrue(far.m_6084_());
	}

	@Test
	void leapFromTheGroundHasNoBlastAndSneakingInTheAirDoesNothing() {
		spawnMob(1.5, 64, 0.5);
		use(false, false, true);
		assertMotion(-2.25, 0, 0, player.m_20184_());
		tick(10);
		assertTrue(level.explosions.isEmpty());
		assertFalse(player.m_21023_(MobEffects.f_19591_));

		// 10 + 25 = 35 ticks is exactly the leap cooldown, so it has run out; zeroing the motion
		// lets the next assertions show that neither airborne sneak use moved the player or set a
		// cooldown.
		tick(25);
		player.m_20256_(Vec3.f_82478_);
		use(true, false, false);
		use(true, true, false);
		assertEquals(0, cooldown());
		assertEquals(Vec3.f_82478_, player.m_20184_());
		assertTrue(level.explosions.isEmpty());
	}

	@Test
	void onCooldownNeitherBranchActs() {
		use(false, true, true);
		// Removing the effect lets the last assertion prove that the third use, while still on
		// cooldown, did not apply it again.
		player.m_21195_(DracoWeaponsModMobEffects.ENDER_MOMENTUM.get());
		// 99 of the 100 cooldown ticks pass, leaving 1, and clearing the sounds means any sound
		// made by the three uses would show.
		tick(99);
		level.sounds.clear();
		use(true, false, true);
		use(false, false, true);
		use(false, true, true);
		assertEquals(1, cooldown());
		assertTrue(level.explosions.isEmpty() && level.sounds.isEmpty());
		assertEquals(Vec3.f_82478_, player.m_20184_());
		assertNull(player.m_21124_(DracoWeaponsModMobEffects.ENDER_MOMENTUM.get()));
	}

	@Test
	void fallDistanceStaysZeroOnlyWhileTheGlaiveIsSelected() {
		player.f_19789_ = 12;
		tick(1);
		assertEquals(0, player.f_19789_);
		// Moving the hotbar selection to slot 1 takes the glaive out of the hand, so the next tick
		// leaves fall distance alone.
		player.m_150109_().selected = 1;
		player.f_19789_ = 12;
		tick(1);
		assertEquals(12, player.f_19789_);
	}

	@Test
	void enderMomentumStepHeightFollowsSprintingAndIsUndoneWhenItEnds() {
		MobEffect momentum = DracoWeaponsModMobEffects.ENDER_MOMENTUM.get();
		use(false, true, true);
		tick(1);
		assertEquals(List.of(1f, true), List.of(player.getStepHeight(), player.isDiscardFriction()));
		player.setSprinting(false);
		tick(1);
		assertEquals(List.of(0.6f, false), List.of(player.getStepHeight(), player.isDiscardFriction()));
		// Ticks so far are 1 + 1 + 57 = 59 of the 60-tick effect; the next tick ends it, and step
		// height and friction go back to 0.6 and false.
		player.setSprinting(true);
		tick(57);
		assertEquals(List.of(1f, true), List.of(player.getStepHeight(), player.isDiscardFriction()));
		tick(1);
		assertFalse(player.m_21023_(momentum));
		assertEquals(List.of(0.6f, false), List.of(player.getStepHeight(), player.isDiscardFriction()));
	}
}
