/*
 * Tests the roll from the Monstrous Skull leggings. Starting a sprint toggles a roll that raises
 * speed and step height, adds an effect, carries and burns mobs ahead, and spins and scales the
 * player model on the client through ClientRollTracker. A second sprint start, sneaking, or a wall
 * ends the roll; the wall ends it with an explosion.
 */
package net.mcreator.dracoweapons;

import static org.junit.jupiter.api.Assertions.*;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import net.mcreator.dracoweapons.client.ClientRollTracker;
import net.mcreator.dracoweapons.init.DracoWeaponsModBlocks;
import net.mcreator.dracoweapons.init.DracoWeaponsModEnchantments;
import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

class RollTest extends ModTest {
	/**
	 * The block straight ahead of the player, who rolls toward +z.
	 */
	private static final BlockPos WALL = new BlockPos(0, 64, 1);

	private ItemStack wearLeggings() {
		ItemStack legs = new ItemStack(DracoWeaponsModItems.MONSTROUS_SKULL_LEGGINGS.get());
		player.setItemSlot(EquipmentSlot.LEGS, legs);
		return legs;
	}

	private void startSprint() {
		// The roll reacts to a sprint starting, so sprinting is cleared for a tick first; without
		// this, a second call would only keep sprinting.
		player.setSprinting(false);
		tick(1);
		player.setSprinting(true);
		tick(1);
	}

	private Level.Explosion rollIntoWall(int rollTicks) {
		startSprint();
		tick(rollTicks);
		// The wall stands for one tick only, then is cleared so the next roll in the same test is
		// not stopped by it.
		level.m_7731_(WALL, DracoWeaponsModBlocks.FORLORN_BRICKS.get().m_49966_(), 3);
		tick(1);
		level.m_7731_(WALL, Blocks.f_50016_.m_49966_(), 3);
		// The newest explosion, the one this collision made.
		return level.explosions.get(level.explosions.size() - 1);
	}

	@Test
	void sprintStartTogglesARollThatRampsAndTumblesThePlayerOnTheClient() {
		wearLeggings();
		startSprint();
		// The client tracker records the roll's start at the level's m_46467_.
		assertEquals(level.m_46467_(), ClientRollTracker.getState(player.m_19879_()).startGameTime);
		// Exactly one gallop sound at the start.
		assertEquals(1, level.sounds.stream().filter(s -> s.event().getLocation().m_135815_().equals("entity.horse.gallop")).count());
		tick(60);
		// After 60 ticks: step height 0.96, forward speed 1.268, effect amplifier 2.
		assertEquals(0.96f, player.getStepHeight(), 1e-6);
		assertEquals(1.268, player.m_20184_().f_82481_, 1e-9);
		assertEquals(2, player.m_21124_(MobEffects.f_19606_).m_19564_());
		client.renderPlayer(client.f_91074_, 0);
		// first frame: 2 ticks of spin at 18 * 1.268 / 0.32 degrees a tick, about the hips (y 0.9)
		double angle = Math.toRadians(2 * 18 * 1.268 / 0.32);
		Vector3f top = client.playerPose.transformPosition(new Vector3f(0, 1.8f, 0));
		assertEquals(0.9 + 0.9 * Math.cos(angle), top.y, 1e-5);
		assertEquals(0.9 * Math.sin(angle), top.z, 1e-5);
		startSprint();
		// A second sprint start ends the roll: step height back to 0.6, effect and tracker state
		// removed, and an identity pose.
		assertEquals(0.6f, player.getStepHeight());
		assertFalse(player.m_21023_(MobEffects.f_19606_));
		assertNull(ClientRollTracker.getState(player.m_19879_()));
		client.renderPlayer(client.f_91074_, 0);
		assertEquals(new Matrix4f(), client.playerPose);
	}

	@Test
	void rollCarriesAndBurnsMobsUntilSneakAndMeteorBurnGrowsThePlayer() {
		wearLeggings().enchant(DracoWeaponsModEnchantments.METEOR_BURN.get(), 2);
		Mob mob = spawnMob(0.5, 64, 1.2);
		startSprint();
		tick(50);
		// The carried mob loses 5 health, is pushed from z 1.2 to 1.4 and burns for 120.
		assertEquals(15, mob.m_21223_());
		assertTrue(mob.m_21525_());
		assertEquals(1.4, mob.m_20189_(), 1e-9);
		assertEquals(120, mob.getRemainingFireTicks());
		client.renderPlayer(client.f_91074_, 0);
		// Meteor Burn 2 scales the model to 1.5 in height.
		assertEquals(1.5f, client.playerPose.getScale(new Vector3f()).y, 1e-5);
		player.setShiftKeyDown(true);
		tick(1);
		// Sneaking releases the mob and ends the roll.
		assertFalse(mob.m_21525_());
		assertNull(ClientRollTracker.getState(player.m_19879_()));
	}

	@Test
	void wallEndsTheRollWithAnExplosionOf2PlusMeteorBurnTimesTheSpeedFraction() {
		ItemStack legs = wearLeggings();
		Level.Explosion plain = rollIntoWall(10);
		// Unenchanted after 10 ticks: power 2, no fire, and the effect is removed.
		assertEquals(2.0f, plain.power());
		assertFalse(plain.fire());
		assertFalse(player.m_21023_(MobEffects.f_19606_));
		legs.enchant(DracoWeaponsModEnchantments.METEOR_BURN.get(), 2);
		Level.Explosion half = rollIntoWall(50);
		// With Meteor Burn 2: 3.5 after 50 ticks and 5.0 after 150, so the part above 2 doubles
		// from 1.5 to 3, and there is fire.
		assertEquals(3.5f, half.power());
		assertTrue(half.fire());
		assertEquals(5.0f, rollIntoWall(150).power());
		// Each collision makes exactly one explosion.
		assertEquals(3, level.explosions.size());
	}
}
