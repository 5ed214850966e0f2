/*
 * Exercises the Overload Arm gauntlet. Melee hits build a charge kept in the player variables. A
 * full charge can become a Compression hit that pulls nearby mobs to the hit point and explodes,
 * or, with Recall, a saved point the player returns to. The HUD shows a picture for each charge
 * level. Tests attack freshly spawned mobs, tick, and then read charge, flags, positions,
 * explosions and the frame's texture draws.
 */
package net.mcreator.dracoweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.dracoweapons.init.DracoWeaponsModEnchantments;
import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

class OverloadArmTest extends ModTest {
	private ItemStack holdArm(Enchantment enchantment) {
		// A null enchantment gives an unenchanted arm.
		ItemStack arm = hold(DracoWeaponsModItems.OVERLOAD_ARM_GAUNTLET.get());
		if (enchantment != null)
			arm.enchant(enchantment, 1);
		return arm;
	}

	// Each hit lands on a fresh mob far from where the compressed blast pulls.
	private void hits(int count) {
		for (int i = 0; i < count; i++)
			player.attack(spawnMob(20 + 2 * i, 64, -20));
	}

	private List<String> bar() {
		// Strips the folder so each draw is named by its picture file alone.
		return client.renderFrame(0).textures.stream().map(t -> t.texture().m_135815_().replace("textures/screens/", "")).toList();
	}

	@Test
	void hitsChargeTheArmAndACompressedHitPullsTheNearbyToTheRayPointAndExplodes() {
		holdArm(DracoWeaponsModEnchantments.COMPRESSION.get());
		hits(4);
		// Four charge per hit, so four hits give 16.
		assertEquals(16, vars(player).Overload_Charge);
		tick(1);
		// One tick later the charge reads 14, the full level that the bar_14 pictures show.
		assertEquals(14, vars(player).Overload_Charge);
		player.useItem(InteractionHand.MAIN_HAND);
		// At full charge with Compression, a use arms the compressed hit.
		assertTrue(vars(player).Compression);

		// The attacker stands inside the cube around the hit point and stays where it is.
		Mob target = spawnMob(0.5, 64, 3);
		Mob nearby = spawnMob(2.5, 64, 6);
		Mob far = spawnMob(0.5, 64, 12);
		player.attack(target);
		// The compressed hit spends the whole charge at once.
		assertEquals(0, vars(player).Overload_Charge);
		tick(1);
		// The explosion comes on the second tick, not the first.
		assertTrue(level.explosions.isEmpty());
		tick(1);
		// Power 4 at (0, 64, 2), without fire.
		assertEquals(List.of(new Level.Explosion(null, 0, 64, 2, 4, false)), level.explosions);
		// Target and nearby mob are both pulled to (0, 64, 2); the far mob at z 12 stays put.
		assertEquals(List.of(0.0, 64.0, 2.0, 0.0, 64.0, 2.0, 0.5, 12.0), List.of(target.m_20185_(), target.m_20186_(), target.m_20189_(), nearby.m_20185_(), nearby.m_20186_(), nearby.m_20189_(), far.m_20185_(), far.m_20189_()));
		assertEquals(new Vec3(0.5, 64, 0.5), player.m_20182_());
		assertFalse(vars(player).Compression);
	}

	@Test
	void chargeBelowZeroIsClampedAndAUseCompressesOnlyAtFullChargeWithCompression() {
		vars(player).Overload_Charge = -3;
		tick(1);
		// A negative charge is raised to 0 within one tick.
		assertEquals(0, vars(player).Overload_Charge);

		holdArm(null);
		hits(4);
		tick(1);
		player.useItem(InteractionHand.MAIN_HAND);
		// Full charge but no enchantment: the use does not arm.
		assertFalse(vars(player).Compression);

		holdArm(DracoWeaponsModEnchantments.COMPRESSION.get());
		vars(player).Overload_Charge = 13;
		player.useItem(InteractionHand.MAIN_HAND);
		// With the enchantment but a charge of 13, one short of 14, it still does not arm.
		assertFalse(vars(player).Compression);
	}

	@Test
	void hudShowsTheChargePictureOnlyWhileTheArmIsHeld() {
		holdArm(null);
		// Held at zero charge, the bar shows b.png.
		assertEquals(List.of("b.png"), bar());
		hits(1);
		GuiGraphics frame = client.renderFrame(0);
		// One hit, a charge of 4, draws bar_4 once, 16 by 16 at (4, 221).
		assertEquals(List.of(new GuiGraphics.TextureDraw(new ResourceLocation("draco_weapons:textures/screens/bar_4.png"), 4, 221, 0, 0, 16, 16, 16, 16)), frame.textures);
		hold(DracoWeaponsModItems.DEUS_EX_AUGURIUM_CORAL_BLADE.get());
		// With another item held, nothing is drawn.
		assertEquals(List.of(), bar());
	}

	@Test
	void fullBarShowsTheRecallOrCompressionPictureOverTheNormalOne() {
		holdArm(DracoWeaponsModEnchantments.RECALL.get());
		hits(4);
		tick(1);
		// Recall draws its picture over the normal full bar.
		assertEquals(List.of("bar_14_normal.png", "bar_14_recall.png"), bar());

		holdArm(DracoWeaponsModEnchantments.COMPRESSION.get());
		// The Compression enchantment alone adds nothing until a use arms it.
		assertEquals(List.of("bar_14_normal.png"), bar());
		player.useItem(InteractionHand.MAIN_HAND);
		assertEquals(List.of("bar_14_normal.png", "bar_14.png"), bar());
		hits(1);
		// The hit spends the charge, so the base returns to b.png while the compression picture
		// stays for now.
		assertEquals(List.of("b.png", "bar_14.png"), bar());
		tick(2);
		// Two ticks later the compression picture is gone, as Compression itself is cleared.
		assertEquals(List.of("b.png"), bar());
	}

	@Test
	void recallSneakUseSetsThePointWhereTheParticlesShowSpendingTheChargeAndAPlainUseAboveSevenGoesThere() {
		holdArm(DracoWeaponsModEnchantments.RECALL.get());
		hits(2);
		player.setPos(10, 70, -4);
		player.setShiftKeyDown(true);
		player.useItem(InteractionHand.MAIN_HAND);
		// A sneaking use stores the player's position as the recall point and spends all 8 charge.
		assertEquals(0, vars(player).Overload_Charge);
		tick(2);
		List<Level.Particle> atRecall = level.particles.stream().filter(p -> p.x() == 10 && p.y() == 70 && p.z() == -4).toList();
		Level.Particle rising = new Level.Particle(ParticleTypes.f_123789_, 10, 70, -4, 0, 0, 0.3, 0, 1);
		Level.Particle still = new Level.Particle(ParticleTypes.f_123760_, 10, 70, -4, 0, 0, 0, 0, 1);
		// Each of the two ticks adds one rising and one still particle at the point.
		assertEquals(List.of(rising, still, rising, still), atRecall);

		player.setShiftKeyDown(false);
		player.setPos(3, 64, 3);
		vars(player).Overload_Charge = 7;
		player.useItem(InteractionHand.MAIN_HAND);
		// At a charge of 7, a plain use does not move the player.
		assertEquals(new Vec3(3, 64, 3), player.m_20182_());
		vars(player).Overload_Charge = 8;
		player.useItem(InteractionHand.MAIN_HAND);
		assertEquals(new Vec3(10, 70, -4), player.m_20182_());
		// At 8 it moves the player to the recall point and keeps the charge.
		assertEquals(8, vars(player).Overload_Charge);
	}
}
