/*
 * Tests the boots' chained jump. While the boots are in control, each fresh jump press in the air
 * raises the level of one effect, up to a third hop. Landing after two or more hops releases fire
 * particles that the tests count as fireballs, and these home onto a nearby mob and set it
 * burning. Every test starts airborne with the boots worn.
 */
package net.mcreator.dracoweapons;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.mcreator.dracoweapons.network.CycleArmorSelectionMessage;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

class BootsTest extends ModTest {
	@BeforeEach
	void wearBoots() {
		player.setItemSlot(EquipmentSlot.FEET, new ItemStack(DracoWeaponsModItems.MONSTROUS_SKULL_BOOTS.get()));
		player.setOnGround(false);
	}

	/**
	 * Releases the key and then presses it over two ticks, so each call is a new press. Returns
	 * the effect's amplifier, or -1 when the player has no such effect.
	 */
	private int jump() {
		client.f_91066_.f_92089_.release();
		tick(1);
		client.f_91066_.f_92089_.press();
		tick(1);
		return player.m_21023_(MobEffects.f_19596_) ? player.m_21124_(MobEffects.f_19596_).m_19564_() : -1;
	}

	/**
	 * Grounds the player, clears the particle log and ticks once. Each particle of that type with
	 * count 2 is taken as one fireball.
	 */
	private long landAndCountFireballs() {
		player.setOnGround(true);
		level.particles.clear();
		tick(1);
		return level.particles.stream().filter(p -> p.type() == ParticleTypes.f_123745_ && p.count() == 2).count();
	}

	private long jumpSounds() {
		return level.sounds.stream().filter(s -> s.event().getLocation().m_135815_().equals("entity.bat.takeoff")).count();
	}

	@Test
	void jumpKeyChainsUpTo3HopsAndLandingFiresHomingFireballs() {
		Mob mob = spawnMob(0.5, 64, 3.5);
		// The first press gives level 0 and plays no takeoff sound.
		assertEquals(0, jump());
		assertEquals(0, jumpSounds());
		player.m_20334_(0.3, -0.2, 0);
		// The second hop turns motion (0.3, -0.2, 0) into (0.8, 0.58, 0). The last packet sent to
		// the player is a motion update.
		assertEquals(1, jump());
		assertEquals(new Vec3(0.8, 0.58, 0), player.m_20184_());
		assertInstanceOf(ClientboundSetEntityMotionPacket.class, player.f_8906_.sent.get(player.f_8906_.sent.size() - 1));
		assertEquals(2, jump());
		assertEquals(60, player.m_21124_(MobEffects.f_19596_).m_19557_());
		assertEquals(2, jump());
		// The fourth press leaves the level at 2, so the two sounds come only from hops two and
		// three.
		assertEquals(2, jumpSounds()); // the fourth press is ignored
		// Three hops give 8 fireballs; two hops give 6 and a single jump none, as the last test
		// shows.
		assertEquals(8, landAndCountFireballs());
		assertFirstHitBurnsFor2(mob);
	}

	/**
	 * Waits up to 60 ticks for the mob's health to leave 20. The first hit must take it to 18 and
	 * leave 80 fire ticks.
	 */
	private void assertFirstHitBurnsFor2(Mob mob) {
		for (int t = 0; t < 60 && mob.m_21223_() == 20; t++)
			tick(1);
		assertEquals(18, mob.m_21223_());
		assertEquals(80, mob.getRemainingFireTicks());
	}

	@Test
	void fireballsHitAMobTheyHomeOnto4BlocksAway() {
		Mob mob = spawnMob(0.5, 64, 4.5);
		jump();
		jump();
		jump();
		landAndCountFireballs();
		assertFirstHitBurnsFor2(mob);
	}

	@Test
	void jumpKeyIsIgnoredWhileAnotherPieceIsInControl() {
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(DracoWeaponsModItems.MONSTROUS_SKULL_HELMET.get()));
		DracoWeaponsMod.PACKET_HANDLER.sendToServer(new CycleArmorSelectionMessage(0));
		// With the helmet selected (slot 0), the boots are not in control, so no effect is given
		// and jump returns -1.
		assertEquals(-1, jump());
	}

	@Test
	void twoHopsFire6FireballsAndALoneJumpNone() {
		jump();
		assertEquals(0, landAndCountFireballs());
		// The player is put back in the air so the next two presses count as hops rather than a
		// fresh ground jump.
		player.setOnGround(false);
		jump();
		jump();
		assertEquals(6, landAndCountFireballs());
	}
}
