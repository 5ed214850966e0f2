/*
 * Tests souls earned and spent with the Malevolent Gauntlet. Kills credited to a player holding it
 * in the main hand add souls to that player's variables, which reach the client copy and are
 * cleared on death. The reward amount changes for undead mobs, a mob's health, bosses and the
 * Sanguine enchant, and the total is capped. The slam costs 30 souls unless a buff window is open,
 * and Sacred adds souls over time. The reward helpers measure the change in souls across a single
 * kill with a chosen max health and damage source.
 */
package net.mcreator.dracoweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.dracoweapons.init.DracoWeaponsModEnchantments;
import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

class SoulsTest extends ModTest {
	private ItemStack holdGauntlet() {
		return hold(DracoWeaponsModItems.MALEVOLENT_GAUNTLET.get());
	}

	// Souls gained by killing the mob, credited to the player, with the given max health.
	private double reward(Mob mob, float maxHealth) {
		// A player-attack source credits the kill to the test player, which the reward rules
		// require.
		return reward(mob, maxHealth, level.damageSources().playerAttack(player));
	}

	private double reward(Mob mob, float maxHealth, DamageSource source) {
		// Works on a difference, so souls left by earlier kills in the same test do not matter
		// until the cap is reached.
		double before = vars(player).Souls;
		mob.setMaxHealth(maxHealth);
		level.addFreshEntity(mob);
		mob.kill(source);
		return vars(player).Souls - before;
	}

	private boolean slam(ServerPlayer slammer) {
		slammer.setOnGround(false);
		slammer.useItem(InteractionHand.MAIN_HAND);
		// The tests treat this cooldown check on the gauntlet as proof that the slam went off.
		return slammer.m_36335_().m_41519_(DracoWeaponsModItems.MALEVOLENT_GAUNTLET.get());
	}

	@Test
	void aGauntletKillEarnsSoulsThatReachTheClientAndDeathClearsThem() {
		holdGauntlet();
		Mob mob = spawnMob(0.5, 64, 2);
		mob.setMaxHealth(10);
		player.attack(mob);
		assertFalse(mob.m_6084_());
		// 10 max health pays 6, that is 4 plus 20% of 10.
		assertEquals(6, vars(player).Souls);
		assertEquals(6, vars(client.f_91074_).Souls);
		player.kill(level.damageSources().generic());
		assertEquals(0, vars(player).Souls);
	}

	@Test
	void killRewardsFollowUndeadHealthBossAndSanguineRulesUpToTheCap() {
		holdGauntlet();
		Mob undead = new Mob(level);
		undead.setMobType(MobType.f_21641_);
		assertEquals(10, reward(undead, 23));
		assertEquals(34, reward(new Mob(level), 200));
		// Five ticks move game time to 5, so the dragon's buff expiry below is 5 + 24000 = 24005.
		tick(5);
		assertEquals(108, reward(new EnderDragon(level), 20));
		assertEquals(24005, vars(player).SoulBuffExpiry);
		// Earlier rewards total 10 + 34 + 108 = 152; a second dragon would bring that to 260, and
		// the total stops at the cap of 200.
		reward(new EnderDragon(level), 20);
		assertEquals(200, vars(player).Souls);

		// Souls are reset so the cap does not cut the Sanguine reward.
		vars(player).Souls = 0;
		holdGauntlet().enchant(DracoWeaponsModEnchantments.SANGUINE.get(), 3);
		assertEquals(17.5, reward(new Mob(level), 15));
	}

	@Test
	void noRewardWithoutTheGauntletInTheMainHandOrAPlayerKiller() {
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(DracoWeaponsModItems.MALEVOLENT_GAUNTLET.get()));
		assertEquals(0, reward(new Mob(level), 20));
		holdGauntlet();
		Mob other = spawnMob(5, 64, 5);
		assertEquals(0, reward(new Mob(level), 20, level.damageSources().mobAttack(other)));
	}

	@Test
	void spendingNeedsTheFullCostOutsideTheBuffWindowAndIsFreeInside() {
		holdGauntlet();
		// One short of the 30-soul cost that the next step pays in full.
		vars(player).Souls = 29;
		assertFalse(slam(player));
		assertEquals(29, vars(player).Souls);
		Level.Sound denial = level.sounds.get(level.sounds.size() - 1);
		assertEquals(List.of("minecraft:block.respawn_anchor.deplete", SoundSource.PLAYERS, 0.5f, 0.6f), List.of(denial.event().toString(), denial.source(), denial.volume(), denial.pitch()));

		vars(player).Souls = 30;
		// An expiry equal to the current time counts as outside the window, so the full 30 is
		// charged; the second player's expiry one tick ahead counts as inside, and their 5 souls
		// stay untouched.
		vars(player).SoulBuffExpiry = level.m_46467_();
		assertTrue(slam(player));
		assertEquals(0, vars(player).Souls);

		ServerPlayer buffed = server.addPlayer();
		buffed.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(DracoWeaponsModItems.MALEVOLENT_GAUNTLET.get()));
		vars(buffed).Souls = 5;
		vars(buffed).SoulBuffExpiry = level.m_46467_() + 1;
		assertTrue(slam(buffed));
		assertEquals(5, vars(buffed).Souls);
	}

	@Test
	void sacredAddsTwoSoulsALevelEveryTwentyTicksWhileTheGauntletIsHeld() {
		ItemStack gauntlet = holdGauntlet();
		gauntlet.enchant(DracoWeaponsModEnchantments.SACRED.get(), 3);
		// Nothing is added in the first 19 ticks; the 20th adds 2 × 3 = 6 for Sacred III. With the
		// gauntlet in the off hand, the next 20 ticks add nothing.
		tick(19);
		assertEquals(0, vars(player).Souls);
		tick(1);
		assertEquals(6, vars(player).Souls);
		hold(DracoWeaponsModItems.OVERLOAD_ARM_GAUNTLET.get());
		player.setItemInHand(InteractionHand.OFF_HAND, gauntlet);
		tick(20);
		assertEquals(6, vars(player).Souls);
	}
}
