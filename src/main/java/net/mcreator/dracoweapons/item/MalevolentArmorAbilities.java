package net.mcreator.dracoweapons.item;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.mcreator.dracoweapons.DracoWeaponsMod;
import net.mcreator.dracoweapons.init.DracoWeaponsModEnchantments;
import net.mcreator.dracoweapons.init.DracoWeaponsModMobEffects;
import net.mcreator.dracoweapons.network.RollAnimationMessage;
import net.mcreator.dracoweapons.util.SoulsHelper;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Active abilities for the armor set made of {@link MonstrousSkullItem}
 * pieces, one ability per worn piece. Only the piece returned by
 * {@link #resolveEffectiveSlot(Player, int)} fires its ability.
 *
 *   - HEAD:  Soul Sight plus night vision.
 *   - CHEST: Sneak press heals (overflow goes into absorption) for a soul
 *            cost; also shows soul orbs around the wearer and recharges
 *            souls while in the buff window. Requires the Malevolent
 *            Gauntlet in the main hand.
 *   - LEGS:  Sprint start toggles a roll that carries mobs in front of the
 *            player, burns with Meteor Burn and explodes on block impact.
 *   - BOOTS: Jump chain (up to three hops); landing after two or more hops
 *            releases a ring of homing fireballs.
 */
@Mod.EventBusSubscriber
public class MalevolentArmorAbilities {

	public static final int SLOT_HELMET = 0;

	public static final int SLOT_CHESTPLATE = 1;

	public static final int SLOT_LEGGINGS = 2;

	public static final int SLOT_BOOTS = 3;

	private static final int BOOTS_MAX_CHAIN = 3;

	private static final int BOOTS_JUMP_SPEED_DURATION_TICKS = 60;

	private static final double BOOTS_EXTRA_JUMP_VERTICAL_IMPULSE = 0.58;

	private static final double BOOTS_MOMENTUM_BOOST_SPEED = 0.5;

	private static final int BOOTS_FIREBALL_BASE_COUNT = 4;

	private static final int BOOTS_FIREBALL_PER_JUMP_INCREMENT = 2;

	private static final double BOOTS_FIREBALL_DAMAGE = 2.0;

	private static final int BOOTS_FIREBALL_IGNITE_SECONDS = 4;

	private static final double BOOTS_FIREBALL_HOMING_RADIUS = 6.0;

	private static final double BOOTS_FIREBALL_SPEED = 0.4;

	private static final double BOOTS_FIREBALL_HIT_RADIUS = 0.75;

	private static final int BOOTS_FIREBALL_LIFETIME_TICKS = 60;

	private static final double BOOTS_FIREBALL_STEER_FACTOR = 0.15;

	private static final int ROLL_TICKS_PER_RESISTANCE_LEVEL = 25;

	private static final int ROLL_MAX_RESISTANCE_AMPLIFIER = 4;

	/** Length the roll's Resistance is refreshed to each rolling tick. */
	private static final int ROLL_RESISTANCE_TICKS = 10;

	private static final float ROLL_EXPLOSION_POWER = 2.0F;

	private static final float CHESTPLATE_HEAL_AMOUNT = 16.0F;

	/** Ticks before the chestplate heal can fire again. */
	public static final int CHESTPLATE_COOLDOWN_TICKS = 160;

	/**
	 * Cap on absorption granted by the heal's overflow; the heal does not
	 * fire while absorption is already at or above it.
	 */
	public static final float CHESTPLATE_ABSORPTION_CAP = 32.0F;

	/** Cost in generic souls to activate the chestplate heal. */
	public static final double CHESTPLATE_SOUL_COST = 15.0;

	/** Souls per soul orb. */
	private static final double SOUL_ORB_COST = 25.0;

	/** Radius of the orbs circling the wearer, one per orb. */
	private static final double SOUL_ORB_RADIUS = 1.1;

	/** Angular speed (radians/tick) at which the orbs circle the wearer. */
	private static final double SOUL_ORB_ROTATION_SPEED = 0.05;

	private static final int SOUL_BARRIER_RECHARGE_TICKS = 100;

	private static final int SOULSIGHT_EFFECT_DURATION_TICKS = 20;

	private static final int SOULSIGHT_NIGHT_VISION_DURATION_TICKS = 220;

	private MalevolentArmorAbilities() {
	}

	/**
	 * Keys are held weakly, so an entry goes away once its Player object is no longer referenced
	 * elsewhere. This applies to every per-player map here.
	 */
	private static final Map<Player, Integer> SELECTED_SLOT = new WeakHashMap<>();

	/** Stores the selected piece, wrapped into the range 0..3. */
	public static void setSelectedSlot(Player player, int index) {
		// Example: -1 becomes 3 and 5 becomes 1. The double modulo keeps negative indexes in
		// range.
		SELECTED_SLOT.put(player, ((index % 4) + 4) % 4);
	}

	public static int getSelectedSlot(Player player) {
		return SELECTED_SLOT.getOrDefault(player, SLOT_HELMET);
	}

	/**
	 * Whether the item worn in the given slot is part of the armor set.
	 * Having the item equipped is necessary but not sufficient for an
	 * ability to fire — see {@link #isPieceActive}.
	 */
	public static boolean isWearingPiece(Player player, int slot) {
		return switch (slot) {
			case SLOT_HELMET -> player.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof MonstrousSkullItem;
			case SLOT_CHESTPLATE -> player.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof MonstrousSkullItem;
			case SLOT_LEGGINGS -> player.m_6844_(EquipmentSlot.LEGS).m_41720_() instanceof MonstrousSkullItem;
			case SLOT_BOOTS -> player.m_6844_(EquipmentSlot.FEET).m_41720_() instanceof MonstrousSkullItem;
			default -> false;
		};
	}

	/**
	 * The chestplate only counts as active while the Malevolent Gauntlet is
	 * held in the main hand; every other piece simply requires being worn.
	 */
	public static boolean isPieceActive(Player player, int slot) {
		if (!isWearingPiece(player, slot))
			return false;
		if (slot == SLOT_CHESTPLATE)
			return player.m_21205_().m_41720_() instanceof MalevolentGauntletItem;
		return true;
	}

	/** Active pieces in slot order (helmet, chest, legs, boots). */
	private static List<Integer> getActiveSlots(Player player) {
		List<Integer> result = new ArrayList<>(4);
		for (int i = 0; i < 4; i++)
			if (isPieceActive(player, i))
				result.add(i);
		return result;
	}

	/**
	 * The piece whose ability actually fires. No active piece -> the
	 * selected value unchanged; a single active piece -> always that one;
	 * several -> the selected one if it is active, otherwise the first
	 * active one.
	 */
	public static int resolveEffectiveSlot(Player player, int rawSelected) {
		List<Integer> active = getActiveSlots(player);
		// With nothing active this returns the stored value even though that piece is not usable.
		// Each tick method also checks isPieceActive before acting.
		if (active.isEmpty())
			return rawSelected;
		if (active.size() == 1)
			return active.get(0);
		return active.contains(rawSelected) ? rawSelected : active.get(0);
	}

	/**
	 * Next active piece in slot order after the one currently in control
	 * (wraps past the last back to the first). With at most one active
	 * piece this is the effective slot itself.
	 */
	public static int getNextActiveSlot(Player player, int rawSelected) {
		List<Integer> active = getActiveSlots(player);
		if (active.size() <= 1)
			return resolveEffectiveSlot(player, rawSelected);
		// Example: with active pieces 0, 2 and 3 and a selected 1, the effective slot is 0 and the
		// next one is 2. From 3 it wraps back to 0.
		int current = active.indexOf(resolveEffectiveSlot(player, rawSelected));
		return active.get((current + 1) % active.size());
	}

	/**
	 * chainCount is 0 when idle, 1 after the first press, and at most BOOTS_MAX_CHAIN.
	 */
	private static final class JumpChainState {
		int chainCount;
	}

	private static final Map<Player, JumpChainState> BOOTS_JUMP_CHAIN = new WeakHashMap<>();

	private static final Map<Player, Boolean> WAS_GROUNDED = new WeakHashMap<>();

	/**
	 * Handles a jump press while the boots are in control. The first press
	 * starts the chain; further presses below the chain limit give an extra
	 * upward impulse plus horizontal momentum in the direction already being
	 * moved, and each hop applies a stronger effect tier.
	 */
	public static void onJumpPressed(Player player) {
		// The boots must be usable and must also be the piece in control.
		if (!isPieceActive(player, SLOT_BOOTS) || resolveEffectiveSlot(player, getSelectedSlot(player)) != SLOT_BOOTS)
			return;
		JumpChainState state = BOOTS_JUMP_CHAIN.computeIfAbsent(player, p -> new JumpChainState());
		// The first press only opens the chain, with Speed amplifier 0 and no extra impulse.
		// Presses two and three add a hop, and later presses before landing are ignored.
		if (state.chainCount == 0) {
			player.f_19789_ = 0;
			state.chainCount = 1;
			applyJumpSpeed(player, 1, false);
			return;
		}
		if (state.chainCount >= BOOTS_MAX_CHAIN)
			return;
		Vec3 velocity = player.m_20184_();
		Vec3 horizontalMomentum = new Vec3(velocity.f_82479_, 0, velocity.f_82481_);
		Vec3 momentumBoost;
		// This is a squared length. Horizontal speed below 0.01 per tick gets no horizontal boost,
		// because normalising a near-zero vector gives no usable direction.
		if (horizontalMomentum.m_82556_() > 1.0e-4) {
			momentumBoost = horizontalMomentum.m_82541_().m_82490_(BOOTS_MOMENTUM_BOOST_SPEED);
		} else {
			momentumBoost = Vec3.f_82478_;
		}
		// Set (not add) Y so repeated mid-air presses don't accumulate into a
		// climb: each hop is a fresh boost.
		player.m_20334_(velocity.f_82479_ + momentumBoost.f_82479_, BOOTS_EXTRA_JUMP_VERTICAL_IMPULSE,
				velocity.f_82481_ + momentumBoost.f_82481_);
		player.f_19789_ = 0;
		// The velocity set here is sent to the player's own connection, so the owning client
		// receives the new motion.
		if (player instanceof ServerPlayer serverPlayer)
			serverPlayer.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(serverPlayer));
		state.chainCount++;
		applyJumpSpeed(player, state.chainCount, true);
	}

	private static void applyJumpSpeed(Player player, int chainCount, boolean playCue) {
		// Amplifier chainCount-1 = +1 level per extra jump, with the same
		// 60-tick duration for every hop.
		player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, BOOTS_JUMP_SPEED_DURATION_TICKS, chainCount - 1, false, true, true));
		if (playCue && player.m_9236_() instanceof ServerLevel serverLevel)
			serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.bat.takeoff")), SoundSource.PLAYERS, 0.6F, 1.1F);
	}

	public static void tickBootsLanding(Player player) {
		JumpChainState state = BOOTS_JUMP_CHAIN.get(player);
		if (state != null && state.chainCount > 0)
			player.f_19789_ = 0;
		boolean grounded = player.m_20096_();
		// Defaults to true, so the first tick seen for a player is never treated as a landing.
		boolean wasGrounded = WAS_GROUNDED.getOrDefault(player, true);
		// Only the airborne-to-grounded edge counts. A chain of a single press is reset without a
		// shockwave.
		if (grounded && !wasGrounded) {
			if (state != null && state.chainCount >= 2)
				fireBootsShockwave(player, state.chainCount);
			if (state != null)
				state.chainCount = 0;
		}
		WAS_GROUNDED.put(player, grounded);
	}

	private static void fireBootsShockwave(Player player, int chainCount) {
		if (!(player.m_9236_() instanceof ServerLevel serverLevel))
			return;
		// chainCount 2 -> 6 fireballs, 3 -> 8 (+2 per extra jump).
		int fireballCount = BOOTS_FIREBALL_BASE_COUNT + (chainCount - 1) * BOOTS_FIREBALL_PER_JUMP_INCREMENT;
		Vec3 origin = player.m_20182_().m_82520_(0, 0.2, 0);
		for (int i = 0; i < fireballCount; i++) {
			// Even radial fan with a slight upward tilt; the fireballs then
			// steer toward nearby targets.
			double angle = (2 * Math.PI * i) / fireballCount;
			Vec3 direction = new Vec3(Math.cos(angle), 0.15, Math.sin(angle)).m_82541_();
			ACTIVE_FIREBALLS.add(new HomingFireball(serverLevel, player, origin, direction.m_82490_(BOOTS_FIREBALL_SPEED), BOOTS_FIREBALL_LIFETIME_TICKS));
		}
		serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 0.7F, 0.8F);
		serverLevel.m_8767_(ParticleTypes.f_123745_, origin.f_82479_, origin.f_82480_, origin.f_82481_, 20, 0.3, 0.1, 0.3, 0.05);
	}

	/**
	 * A fireball is not an entity; its position and velocity exist only here and advance in
	 * tickFireballs.
	 */
	private static final class HomingFireball {

		final ServerLevel level;

		final Player owner;

		Vec3 position;

		Vec3 velocity;

		int ticksRemaining;

		HomingFireball(ServerLevel level, Player owner, Vec3 position, Vec3 velocity, int ticksRemaining) {
			this.level = level;
			this.owner = owner;
			this.position = position;
			this.velocity = velocity;
			this.ticksRemaining = ticksRemaining;
		}

	}

	private static final List<HomingFireball> ACTIVE_FIREBALLS = new ArrayList<>();

	public static final double ROLL_SPEED = 0.32;

	private static final double ROLL_MAX_SPEED = 1.9;

	public static final int ROLL_SPEED_RAMP_TICKS = 100;

	private static final float PLAYER_DEFAULT_STEP_HEIGHT = 0.6F;

	private static final float ROLL_MAX_STEP_HEIGHT = 1.2F;

	private static final double ROLL_CARRY_REACH = 0.5;

	private static final double ROLL_HIT_DAMAGE = 5.0;

	public static final double METEOR_BURN_SCALE_PER_LEVEL = 0.5;

	private static final int METEOR_BURN_BURN_SECONDS_PER_LEVEL = 3;

	private static final float METEOR_BURN_EXPLOSION_POWER_PER_LEVEL = 1.5F;

	public static void tickFireballs() {
		for (Iterator<HomingFireball> it = ACTIVE_FIREBALLS.iterator(); it.hasNext();) {
			HomingFireball fireball = it.next();
			fireball.ticksRemaining--;
			// The lifetime is decremented before this check, so 60 ticks give 59 moves. A fireball
			// is also dropped once its owner fails the same m_6084_ check used to filter targets.
			if (fireball.ticksRemaining <= 0 || !fireball.owner.m_6084_()) {
				it.remove();
				continue;
			}
			LivingEntity nearest = findNearestTarget(fireball.level, fireball.position, fireball.owner, BOOTS_FIREBALL_HOMING_RADIUS);
			if (nearest != null) {
				Vec3 toTarget = nearest.m_20182_().m_82520_(0, nearest.m_20206_() * 0.5, 0).m_82546_(fireball.position).m_82541_();
				// Blends 85% of the current heading with 15% toward the target's mid-height, then
				// rescales to 0.4 per tick. The fireball turns gradually and never changes speed.
				Vec3 steered = fireball.velocity.m_82541_().m_82490_(1.0 - BOOTS_FIREBALL_STEER_FACTOR).m_82549_(toTarget.m_82490_(BOOTS_FIREBALL_STEER_FACTOR));
				fireball.velocity = steered.m_82541_().m_82490_(BOOTS_FIREBALL_SPEED);
			}
			fireball.position = fireball.position.m_82549_(fireball.velocity);
			fireball.level.m_8767_(ParticleTypes.f_123745_, fireball.position.f_82479_, fireball.position.f_82480_, fireball.position.f_82481_, 2, 0.02, 0.02, 0.02, 0.0);
			LivingEntity hit = findHit(fireball.level, fireball.position, fireball.owner, BOOTS_FIREBALL_HIT_RADIUS);
			if (hit != null) {
				DamageSource fireSource = new DamageSource(fireball.level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_));
				hurtIgnoringInvulnerability(hit, fireSource, (float) BOOTS_FIREBALL_DAMAGE);
				hit.m_20254_(BOOTS_FIREBALL_IGNITE_SECONDS);
				fireball.level.m_8767_(ParticleTypes.f_123744_, fireball.position.f_82479_, fireball.position.f_82480_, fireball.position.f_82481_, 8, 0.1, 0.1, 0.1, 0.02);
				it.remove();
			}
		}
	}

	private static LivingEntity findNearestTarget(ServerLevel level, Vec3 position, Player owner, double radius) {
		// The search box is a cube of half-side 6, so diagonal targets up to about 10.4 blocks
		// away qualify. The nearest by squared distance to its position wins.
		AABB searchBox = new AABB(position, position).m_82400_(radius);
		LivingEntity nearest = null;
		double nearestDistSq = Double.MAX_VALUE;
		for (LivingEntity candidate : level.m_6443_(LivingEntity.class, searchBox, e -> e != owner && e.m_6084_())) {
			double distSq = candidate.m_20182_().m_82557_(position);
			if (distSq < nearestDistSq) {
				nearestDistSq = distSq;
				nearest = candidate;
			}
		}
		return nearest;
	}

	private static LivingEntity findHit(ServerLevel level, Vec3 position, Player owner, double radius) {
		AABB hitBox = new AABB(position, position).m_82400_(radius);
		for (LivingEntity candidate : level.m_6443_(LivingEntity.class, hitBox, e -> e != owner && e.m_6084_())) {
			// The box query is a cube; this keeps only entities whose mid-height, where the fireballs
			// steer, is within a sphere of radius 0.75. The first match in query order is hit, and
			// each fireball hits at most one entity.
			if (candidate.m_20182_().m_82520_(0, candidate.m_20206_() * 0.5, 0).m_82557_(position) <= radius * radius)
				return candidate;
		}
		return null;
	}

	/** Clears the target's invulnerability timer so the hit always lands. */
	private static void hurtIgnoringInvulnerability(LivingEntity target, DamageSource source, float amount) {
		target.f_19802_ = 0;
		target.m_6469_(source, amount);
	}

	private static final class CarriedMob {

		final LivingEntity mob;

		final boolean prevNoAi;

		CarriedMob(LivingEntity mob, boolean prevNoAi) {
			this.mob = mob;
			this.prevNoAi = prevNoAi;
		}

	}

	private static final class RollState {

		boolean active;

		int rollTicks;

		final List<CarriedMob> carriedMobs = new ArrayList<>();

	}

	private static final Map<Player, RollState> ROLL_STATE = new WeakHashMap<>();

	private static final Map<Player, Boolean> WAS_SPRINTING = new WeakHashMap<>();

	public static void tickRoll(Level world, Player player) {
		boolean eligible = isPieceActive(player, SLOT_LEGGINGS) && resolveEffectiveSlot(player, getSelectedSlot(player)) == SLOT_LEGGINGS;
		boolean sprintingNow = player.m_20142_();
		boolean wasSprinting = WAS_SPRINTING.getOrDefault(player, false);
		// Recorded before the eligibility check, so a sprint already held when the leggings take
		// control is not read as a fresh sprint start and cannot start a roll.
		WAS_SPRINTING.put(player, sprintingNow);
		RollState state = ROLL_STATE.computeIfAbsent(player, p -> new RollState());
		if (!eligible) {
			if (state.active)
				stopRoll(player, state);
			return;
		}
		// The sprint-start tick returns early, so on that tick the player is neither moved nor
		// checked against walls.
		if (sprintingNow && !wasSprinting) {
			// Sprint-start always toggles: start a fresh roll, or stop an
			// active one.
			if (state.active) {
				stopRoll(player, state);
			} else {
				state.active = true;
				state.rollTicks = 0;
				playRollStartCue(player);
				broadcastRollAnimation(player, true);
			}
			return;
		}
		if (!state.active)
			return;
		if (player.m_6144_()) {
			stopRoll(player, state);
			return;
		}
		Vec3 look = player.m_20154_();
		Vec3 horizontalDirection = new Vec3(look.f_82479_, 0, look.f_82481_);
		if (horizontalDirection.m_82556_() > 1.0e-4)
			horizontalDirection = horizontalDirection.m_82541_();
		else
			horizontalDirection = new Vec3(1, 0, 0);
		// Read before the wall check because the wall explosion uses it too.
		int meteorBurnLevel = EnchantmentHelper.m_44836_(DracoWeaponsModEnchantments.METEOR_BURN.get(), player);
		if (isBlockedAhead(world, player, horizontalDirection)) {
			// Fraction of the speed ramp reached, clamped to 1.0.
			double wallSpeedFraction = Math.min(1.0, state.rollTicks / (double) ROLL_SPEED_RAMP_TICKS);
			triggerRollWallExplosion(player, meteorBurnLevel, wallSpeedFraction);
			stopRoll(player, state);
			return;
		}
		state.rollTicks++;
		// Resistance grows with roll duration, capped at ROLL_MAX_RESISTANCE_AMPLIFIER.
		int resistanceAmplifier = Math.min(ROLL_MAX_RESISTANCE_AMPLIFIER, state.rollTicks / ROLL_TICKS_PER_RESISTANCE_LEVEL);
		player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, ROLL_RESISTANCE_TICKS, resistanceAmplifier, false, false, true));
		// Ramp roll speed from ROLL_SPEED to ROLL_MAX_SPEED over ROLL_SPEED_RAMP_TICKS.
		double lerpedFraction = Math.min(1.0, state.rollTicks / (double) ROLL_SPEED_RAMP_TICKS);
		// Example: at tick 50 the fraction is 0.5, giving 0.32 + 1.58 × 0.5 = 1.11 per tick and a
		// step height of 0.9. Both reach their maximum at tick 100.
		double currentRollSpeed = ROLL_SPEED + (ROLL_MAX_SPEED - ROLL_SPEED) * lerpedFraction;
		// Step height follows the same ramp, from the default 0.6 up to 1.2;
		// stopRoll restores the default.
		player.m_274367_(PLAYER_DEFAULT_STEP_HEIGHT + (ROLL_MAX_STEP_HEIGHT - PLAYER_DEFAULT_STEP_HEIGHT) * (float) lerpedFraction);
		Vec3 currentVelocity = player.m_20184_();
		// Horizontal velocity is replaced along the look direction every tick, while the vertical
		// component is kept.
		player.m_20334_(horizontalDirection.f_82479_ * currentRollSpeed, currentVelocity.f_82480_, horizontalDirection.f_82481_ * currentRollSpeed);
		if (player instanceof ServerPlayer serverPlayer)
			serverPlayer.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(serverPlayer));
		tickRollCarry(world, player, state, horizontalDirection, meteorBurnLevel);
		if (world instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_() + 0.1, player.m_20189_(), 4, 0.3, 0.05, 0.3, 0.01);
			serverLevel.m_8767_(ParticleTypes.f_123759_, player.m_20185_(), player.m_20186_() + 0.05, player.m_20189_(), 1, 0.1, 0.0, 0.1, 0.0);
			if (meteorBurnLevel > 0) {
				// Trail intensity scales with roll speed.
				int burnParticles = 2 + (int) Math.round(6.0 * lerpedFraction);
				serverLevel.m_8767_(ParticleTypes.f_123744_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.5, player.m_20189_(), burnParticles, 0.4, 0.4, 0.4, 0.02);
				serverLevel.m_8767_(ParticleTypes.f_123756_, player.m_20185_(), player.m_20186_() + 0.2, player.m_20189_(), 1, 0.3, 0.1, 0.3, 0.0);
			}
			if (state.rollTicks % 5 == 0) {
				serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.gravel.step")), SoundSource.PLAYERS, 0.5F, 0.8F);
			}
		}
	}

	/**
	 * Grabs living entities touching the player's slightly inflated box:
	 * each is damaged once, has its AI disabled and is then pinned in front
	 * of the player while the roll lasts, burning with Meteor Burn.
	 * {@link #stopRoll} releases them.
	 */
	private static void tickRollCarry(Level world, Player player, RollState state, Vec3 horizontalDirection, int meteorBurnLevel) {
		AABB rollBounds = player.m_20191_().m_82400_(ROLL_CARRY_REACH);
		List<LivingEntity> nearby = world.m_6443_(LivingEntity.class, rollBounds, e -> e != player && e.m_6084_());
		for (LivingEntity mob : nearby) {
			// Each entity is grabbed and damaged once per roll; entities already carried are
			// skipped here.
			if (isAlreadyCarried(state, mob))
				continue;
			DamageSource rollSource = new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_));
			hurtIgnoringInvulnerability(mob, rollSource, (float) ROLL_HIT_DAMAGE);
			// Read before AI is disabled, so release restores the mob's own earlier setting rather
			// than forcing AI back on. Living entities that are not Mob, players included, are
			// damaged and pinned but have no AI flag to change.
			boolean prevNoAi = mob instanceof Mob m && m.m_21525_();
			if (mob instanceof Mob m)
				m.m_21557_(true);
			state.carriedMobs.add(new CarriedMob(mob, prevNoAi));
		}
		// Pin every carried mob just ahead of the player; burn scales with Meteor Burn.
		Vec3 pushPoint = player.m_20182_().m_82549_(horizontalDirection.m_82490_(0.9));
		for (Iterator<CarriedMob> it = state.carriedMobs.iterator(); it.hasNext();) {
			CarriedMob carried = it.next();
			if (!carried.mob.m_6084_() || carried.mob.m_213877_()) {
				it.remove();
				continue;
			}
			carried.mob.m_20256_(Vec3.f_82478_);
			carried.mob.m_7678_(pushPoint.f_82479_, pushPoint.f_82480_, pushPoint.f_82481_, carried.mob.m_146908_(), carried.mob.m_146909_());
			if (meteorBurnLevel > 0)
				carried.mob.m_20254_(METEOR_BURN_BURN_SECONDS_PER_LEVEL * meteorBurnLevel);
		}
	}

	private static boolean isAlreadyCarried(RollState state, LivingEntity mob) {
		for (CarriedMob carried : state.carriedMobs)
			if (carried.mob == mob)
				return true;
		return false;
	}

	private static void releaseCarriedMobs(RollState state) {
		for (CarriedMob carried : state.carriedMobs) {
			// Only living entities get their AI flag back; the list is cleared either way.
			if (carried.mob.m_6084_() && carried.mob instanceof Mob m)
				m.m_21557_(carried.prevNoAi);
		}
		state.carriedMobs.clear();
	}

	private static void playRollStartCue(Player player) {
		if (player.m_9236_() instanceof ServerLevel serverLevel)
			serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.gallop")), SoundSource.PLAYERS, 0.8F, 1.5F);
	}

	private static void stopRoll(Player player, RollState state) {
		// Callable on an inactive state. Effect removal, step reset and the stop animation only
		// happen when a roll was running, but the counter and the carried list are always reset.
		if (state.active) {
			// Only the roll's own Resistance goes; a longer one from elsewhere stays.
			MobEffectInstance resistance = player.m_21124_(MobEffects.f_19606_);
			if (resistance != null && resistance.m_19557_() <= ROLL_RESISTANCE_TICKS)
				player.m_21195_(MobEffects.f_19606_);
			// Restore the default step height raised during the roll.
			player.m_274367_(PLAYER_DEFAULT_STEP_HEIGHT);
			broadcastRollAnimation(player, false);
		}
		state.active = false;
		state.rollTicks = 0;
		releaseCarriedMobs(state);
	}

	/**
	 * Sends the roll animation state to the player and everyone tracking
	 * them. Only server players send anything.
	 */
	private static void broadcastRollAnimation(Player player, boolean start) {
		if (player instanceof ServerPlayer serverPlayer) {
			// Game time at roll start; 0 when stopping.
			long startGameTime = (start && player.m_9236_() instanceof ServerLevel sl) ? sl.m_46467_() : 0L;
			DracoWeaponsMod.PACKET_HANDLER.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> serverPlayer),
					new RollAnimationMessage(serverPlayer.m_19879_(), start, startGameTime));
		}
	}

	private static void triggerRollWallExplosion(Player player, int meteorBurnLevel, double speedFraction) {
		// Example: Meteor Burn level 2 at full speed adds 1.5 × 2 × 1.0 = 3.0, for a power of 5.0.
		// Without Meteor Burn the power is always 2.0 and the fire flag is false.
		float power = ROLL_EXPLOSION_POWER;
		if (meteorBurnLevel > 0)
			power += METEOR_BURN_EXPLOSION_POWER_PER_LEVEL * meteorBurnLevel * (float) speedFraction;
		if (player.m_9236_() instanceof ServerLevel serverLevel)
			serverLevel.m_255391_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), power, meteorBurnLevel > 0, Level.ExplosionInteraction.NONE);
	}

	private static boolean isBlockedAhead(Level world, Player player, Vec3 horizontalDirection) {
		double frontX = player.m_20185_() + horizontalDirection.f_82479_ * 0.7;
		double frontZ = player.m_20189_() + horizontalDirection.f_82481_ * 0.7;
		// Two probes 0.7 ahead, one just above the feet and one at 60% of the player's height. A
		// solid block at either one counts as a wall.
		BlockPos lowPos = BlockPos.m_274561_(frontX, player.m_20186_() + 0.2, frontZ);
		BlockPos midPos = BlockPos.m_274561_(frontX, player.m_20186_() + player.m_20206_() * 0.6, frontZ);
		return isSolidBlock(world, lowPos) || isSolidBlock(world, midPos);
	}

	private static boolean isSolidBlock(Level world, BlockPos pos) {
		BlockState state = world.m_8055_(pos);
		return !state.m_60795_() && state.m_280296_();
	}

	private static final Map<Player, Boolean> WAS_SNEAKING_CHESTPLATE = new WeakHashMap<>();

	private static final Map<Player, Integer> CHESTPLATE_COOLDOWN = new WeakHashMap<>();

	/**
	 * Starting to sneak with the chestplate in control heals into missing
	 * health first and overflows the rest into absorption (capped), for a
	 * soul cost and with a cooldown.
	 */
	public static void tickChestplate(Player player) {
		boolean sneakingNow = player.m_6144_();
		boolean wasSneaking = WAS_SNEAKING_CHESTPLATE.getOrDefault(player, false);
		WAS_SNEAKING_CHESTPLATE.put(player, sneakingNow);
		// The sneak edge and the cooldown are tracked before the eligibility check. The cooldown
		// keeps counting down while another piece is in control, and a sneak held across a switch
		// never fires. The test below uses the value read before this decrement, so after being
		// set to 160 the heal stays blocked for the next 160 ticks.
		int cooldown = CHESTPLATE_COOLDOWN.getOrDefault(player, 0);
		if (cooldown > 0)
			CHESTPLATE_COOLDOWN.put(player, cooldown - 1);
		boolean eligible = isPieceActive(player, SLOT_CHESTPLATE)
				&& resolveEffectiveSlot(player, getSelectedSlot(player)) == SLOT_CHESTPLATE;
		if (!eligible || !sneakingNow || wasSneaking || cooldown > 0)
			return;
		// This runs before the soul spend, so a heal blocked by full absorption costs nothing.
		if (player.m_6103_() >= CHESTPLATE_ABSORPTION_CAP)
			return;
		// Nothing happens if the player can't pay the soul cost.
		if (!SoulsHelper.trySpend(player, CHESTPLATE_SOUL_COST))
			return;
		triggerChestplateHeal(player);
		CHESTPLATE_COOLDOWN.put(player, CHESTPLATE_COOLDOWN_TICKS);
	}

	private static void triggerChestplateHeal(Player player) {
		// How much health is missing?
		float currentHealth = player.m_21223_();
		float maxHealth = player.m_21233_();
		float healable = Math.max(0, maxHealth - currentHealth);
		// Heal as much as possible and overflow the rest into absorption.
		float actualHeal = Math.min(CHESTPLATE_HEAL_AMOUNT, healable);
		// Example with 20 max health: at 10 health, 10 is healed and 6 overflows; at full health
		// all 16 overflows. Absorption of 20 plus 16 is clamped to the cap of 32.
		float overflow = CHESTPLATE_HEAL_AMOUNT - actualHeal;
		if (actualHeal > 0)
			player.m_5634_(actualHeal);
		if (overflow > 0)
			player.m_7911_(Math.min(CHESTPLATE_ABSORPTION_CAP, player.m_6103_() + overflow));
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.PLAYERS, 0.6F, 1.4F);
			serverLevel.m_8767_(ParticleTypes.f_123750_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.5, player.m_20189_(), 8, 0.3, 0.3, 0.3, 0.02);
		}
	}

	private static final Map<Player, Integer> SOUL_BARRIER_RECHARGE_TIMER = new WeakHashMap<>();

	// Current height offset per orb slot, drifting randomly each tick.
	private static final Map<Player, double[]> SOUL_ORB_HEIGHT_OFFSETS = new WeakHashMap<>();

	private static final double SOUL_ORB_BOB_STEP = 0.015;

	/** Ticks between Sacred soul grants. */
	private static final int SACRED_TICK_INTERVAL_TICKS = 20;

	private static final double SACRED_SOULS_PER_SECOND_PER_LEVEL = 2.0;

	public static void tickChestplateBarrier(Player player) {
		boolean eligible = isPieceActive(player, SLOT_CHESTPLATE)
				&& resolveEffectiveSlot(player, getSelectedSlot(player)) == SLOT_CHESTPLATE;
		if (!eligible) {
			SOUL_BARRIER_RECHARGE_TIMER.remove(player);
			return;
		}
		tickSoulBarrierRecharge(player);
		if (!(player.m_9236_() instanceof ServerLevel serverLevel))
			return;
		// Example: 74 souls give 2 orbs, 180° apart.
		int orbCount = getSoulOrbCount(player);
		if (orbCount <= 0)
			return;
		// Orbit angle from game time; orbs are spaced evenly around the circle.
		double baseAngle = player.m_9236_().m_46467_() * SOUL_ORB_ROTATION_SPEED;
		// Independent bob per orb: a small random drift, clamped to a band
		// around chest height.
		double baseY = player.m_20186_() + player.m_20206_() * 0.5;
		double verticalAmplitude = player.m_20206_() * 0.6;
		double[] heightOffsets = SOUL_ORB_HEIGHT_OFFSETS.computeIfAbsent(player, p -> new double[8]);
		for (int i = 0; i < orbCount; i++) {
			double angle = baseAngle + (2 * Math.PI * i) / orbCount;
			double x = player.m_20185_() + Math.cos(angle) * SOUL_ORB_RADIUS;
			double z = player.m_20189_() + Math.sin(angle) * SOUL_ORB_RADIUS;
			// A random walk of at most ±0.015 per tick, clamped to ±60% of the player's height
			// around mid-height (±1.08 for a 1.8-tall player).
			heightOffsets[i] += (player.m_217043_().m_188500_() - 0.5) * 2.0 * SOUL_ORB_BOB_STEP;
			heightOffsets[i] = Math.max(-verticalAmplitude, Math.min(verticalAmplitude, heightOffsets[i]));
			double y = baseY + heightOffsets[i];
			serverLevel.m_8767_(ParticleTypes.f_235898_, x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
		}
	}

	private static void tickSoulBarrierRecharge(Player player) {
		// Recharge only runs inside the buff window; outside it the timer resets.
		if (!SoulsHelper.isInBuffWindow(player)) {
			SOUL_BARRIER_RECHARGE_TIMER.remove(player);
			return;
		}
		int timer = SOUL_BARRIER_RECHARGE_TIMER.getOrDefault(player, 0) + 1;
		// 25 souls are added after 100 consecutive ticks in the window with the chestplate in
		// control. Leaving either condition resets progress to zero.
		if (timer >= SOUL_BARRIER_RECHARGE_TICKS) {
			// Deposit one orb's worth of souls into the pool.
			SoulsHelper.addSouls(player, SOUL_ORB_COST);
			timer = 0;
		}
		SOUL_BARRIER_RECHARGE_TIMER.put(player, timer);
	}

	/** One soul orb per 25 souls, derived straight from the shared pool. */
	public static int getSoulOrbCount(Player player) {
		return (int) Math.floor(SoulsHelper.getSouls(player) / SOUL_ORB_COST);
	}

	/** Spends one soul orb's worth of souls, with a chime and a particle burst. */
	public static void consumeSoulOrb(Player player) {
		SoulsHelper.addSouls(player, -SOUL_ORB_COST);
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime")), SoundSource.PLAYERS, 0.7F, 1.3F);
			serverLevel.m_8767_(ParticleTypes.f_235898_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.5, player.m_20189_(), 12, 0.3, 0.3, 0.3, 0.03);
		}
	}

	public static boolean hasSoulOrb(Player player) {
		return SoulsHelper.getSouls(player) >= SOUL_ORB_COST;
	}

	public static void tickHelmet(Player player) {
		boolean eligible = isPieceActive(player, SLOT_HELMET)
				&& resolveEffectiveSlot(player, getSelectedSlot(player)) == SLOT_HELMET;
		if (!eligible) {
			// Clear the helmet's own night vision, the one without an icon, while the helmet ability
			// is not in control; night vision from a potion or a beacon stays.
			MobEffectInstance nightVision = player.m_21124_(MobEffects.f_19611_);
			if (nightVision != null && !nightVision.m_19575_())
				player.m_21195_(MobEffects.f_19611_);
			return;
		}
		player.m_7292_(new MobEffectInstance(DracoWeaponsModMobEffects.SOUL_SIGHT.get(), SOULSIGHT_EFFECT_DURATION_TICKS, 0, false, false, true));
		// Refreshed at 220 ticks on every tick, which keeps it above the 200 ticks at which
		// vanilla night vision starts to flicker.
		player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, SOULSIGHT_NIGHT_VISION_DURATION_TICKS, 0, false, false, false));
	}

	/**
	 * Sacred enchantment passive: every 20 ticks, while the Malevolent
	 * Gauntlet is held in the main hand, adds 2 souls per Sacred level to
	 * the shared pool.
	 */
	public static void tickSacredEnchantment(Player player) {
		// Gated on world game time, so every player gets the grant on the same tick. The gauntlet
		// must be held on that exact tick.
		if (player.m_9236_().m_46467_() % SACRED_TICK_INTERVAL_TICKS != 0)
			return;
		if (!(player.m_21205_().m_41720_() instanceof MalevolentGauntletItem))
			return;
		int level = EnchantmentHelper.m_44836_(DracoWeaponsModEnchantments.SACRED.get(), player);
		if (level <= 0)
			return;
		SoulsHelper.addSouls(player, level * SACRED_SOULS_PER_SECOND_PER_LEVEL);
	}

	/**
	 * Runs every piece's tick for every server player, worn pieces or not, so each one clears its
	 * state when its piece is not in control.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player player = event.player;
		if (event.phase != TickEvent.Phase.END || player.m_9236_().m_5776_())
			return;
		tickHelmet(player);
		tickChestplate(player);
		tickChestplateBarrier(player);
		tickRoll(player.m_9236_(), player);
		tickBootsLanding(player);
		tickSacredEnchantment(player);
	}

	/** The fireballs are shared by all players, so they advance once per server tick. */
	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END)
			tickFireballs();
	}

}
