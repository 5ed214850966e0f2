/*
 * Tests the coral blade's right-click warp and its Recall variant. Using the blade starts a warp
 * that switches the player to spectator mode and pushes them along their facing. Meeting dense
 * glass ends the warp, restores the earlier game mode and sets a 22-tick cooldown; chorus roots do
 * not end it. With Recall, use teleports instead: to the level spawn until a sneaking use has
 * saved a point, then to that point.
 */
package net.mcreator.dracoweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.dracoweapons.init.DracoWeaponsModBlocks;
import net.mcreator.dracoweapons.init.DracoWeaponsModEnchantments;
import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.mcreator.dracoweapons.init.DracoWeaponsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

class DeusExAuguriumTest extends ModTest {
	/**
	 * Checks both the sound's id, in the draco_weapons namespace, and its exact position.
	 */
	private static void assertSound(Level.Sound sound, String id, double x, double y, double z) {
		assertEquals("draco_weapons:" + id, sound.event().toString());
		assertEquals(List.of(x, y, z), List.of(sound.x(), sound.y(), sound.z()));
	}

	private long sounds(String id) {
		return level.sounds.stream().filter(s -> s.event().toString().equals("draco_weapons:" + id)).count();
	}

	/**
	 * Sets the block at the player's block position and ticks once, so the warp meets it on that
	 * tick.
	 */
	private void hitBlockAtPlayer(Block block) {
		level.m_7731_(BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_()), block.m_49966_(), 3);
		tick(1);
	}

	private void hitBlockAtPlayer() {
		hitBlockAtPlayer(DracoWeaponsModBlocks.DENSE_GLASS.get());
	}

	@Test
	void rightClickWarpsAlongTheFacingUntilABlockThenCoolsDownAndHitsPlayTheSound() {
		Item blade = hold(DracoWeaponsModItems.DEUS_EX_AUGURIUM_CORAL_BLADE.get()).m_41720_();
		// With yaw 90 and pitch -30, the push read two ticks later is (-1.15, 0.63, 0): along
		// negative x and upward.
		player.setYRot(90);
		player.setXRot(-30);
		player.useItem(InteractionHand.MAIN_HAND);
		assertTrue(vars(player).IsUberwarping);
		assertSound(level.sounds.get(0), "warp_begin", 0.5, 64.5, 0.5);

		tick(2);
		assertEquals(GameType.SPECTATOR, player.gameMode());
		Vec3 push = player.m_20184_();
		assertEquals(-1.15, push.f_82479_, 1e-9);
		assertEquals(0.63, push.f_82480_, 1e-9);
		assertEquals(0, push.f_82481_, 1e-9);

		// Chorus roots do not stop the warp; dense glass on the next call does.
		hitBlockAtPlayer(DracoWeaponsModBlocks.CHORUSROOTS.get());
		assertTrue(vars(player).IsUberwarping);
		hitBlockAtPlayer();
		assertEquals(GameType.SURVIVAL, player.gameMode());
		assertFalse(vars(player).IsUberwarping);
		assertEquals(22, player.m_36335_().remaining(blade));

		Mob mob = spawnMob(3.2, 64, 7.7);
		player.attack(mob);
		// The mob stands at (3.2, 64, 7.7), but the hit sound plays at (3.5, 64.5, 7.5), the
		// centre of the block cell holding it.
		assertSound(level.sounds.get(level.sounds.size() - 1), "ender_sword_hit_noise", 3.5, 64.5, 7.5);
	}

	@Test
	void creativeSneakingWarpGetsGraceAndComesBackInCreative() {
		hold(DracoWeaponsModItems.DEUS_EX_AUGURIUM_CORAL_BLADE.get());
		player.m_143403_(GameType.CREATIVE);
		player.setShiftKeyDown(true);
		player.useItem(InteractionHand.MAIN_HAND);
		// Creative is stored as 2 before the warp. The sneaking creative warp also gives 60 ticks
		// of grace, and ending it returns the player to creative.
		assertEquals(2, vars(player).Gamemode_Before_Warp);
		assertEquals(60, player.m_21124_(DracoWeaponsModMobEffects.GRACE.get()).m_19557_());
		tick(1);
		hitBlockAtPlayer();
		assertEquals(GameType.CREATIVE, player.gameMode());
	}

	@Test
	void bladeOnCooldownDoesNotWarpUntilTheTwentyTwoTicksPass() {
		hold(DracoWeaponsModItems.DEUS_EX_AUGURIUM_CORAL_BLADE.get());
		player.useItem(InteractionHand.MAIN_HAND);
		hitBlockAtPlayer();
		tick(21);
		// 21 ticks after the hit the use is refused and plays no begin sound; on the 22nd tick it
		// warps again.
		player.useItem(InteractionHand.MAIN_HAND);
		assertFalse(vars(player).IsUberwarping);
		assertEquals(1, sounds("warp_begin"));
		tick(1);
		player.useItem(InteractionHand.MAIN_HAND);
		assertTrue(vars(player).IsUberwarping);
		assertEquals(2, sounds("warp_begin"));
	}

	@Test
	void recallBladeSendsAPlayerWithoutAPointToSpawnThenSetsItsPointAndGoesThereInsteadOfWarping() {
		hold(DracoWeaponsModItems.DEUS_EX_AUGURIUM_CORAL_BLADE.get()).enchant(DracoWeaponsModEnchantments.RECALL.get(), 1);
		level.setSpawnPos(new BlockPos(8, 65, -8));
		// No point has been saved yet, so use teleports to the level spawn at (8, 65, -8).
		player.useItem(InteractionHand.MAIN_HAND);
		assertEquals(new Vec3(8, 65, -8), player.m_20182_());

		player.setShiftKeyDown(true);
		player.setPos(2, 70, 5);
		// A sneaking use saves the current position as the point without moving the player. The
		// plain use after it teleports there, giving two teleports and never a warp.
		player.useItem(InteractionHand.MAIN_HAND);
		assertEquals(new Vec3(2, 70, 5), player.m_20182_());
		player.setShiftKeyDown(false);
		player.setPos(0.5, 64, 0.5);
		player.useItem(InteractionHand.MAIN_HAND);
		assertEquals(new Vec3(2, 70, 5), player.m_20182_());
		assertEquals(2, player.f_8906_.teleports.size());
		assertFalse(vars(player).IsUberwarping);
		assertEquals(0, sounds("warp_begin"));
	}
}
