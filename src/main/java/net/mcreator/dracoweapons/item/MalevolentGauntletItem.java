/*
 * Implements a gauntlet item whose use action depends on player state and enchantments: a
 * telekinetic grab that can drain, charge or throw the held entity, an airborne slam or WindStep
 * wavedash, and a held charge that releases a radial ground geyser or forward SoulLance walls.
 * m_7203_ picks the action and starts the use for drains and charges; m_5929_ draws the charge
 * preview each tick; m_5551_ and m_5922_ end the use through fireGeyser or completeSoulDrain.
 * m_6883_ advances held entities and the wavedash slide state machine. Per-player state sits in
 * static weak-keyed maps, and geyser damage and light fades run through
 * DracoWeaponsMod.queueServerWork.
 */
package net.mcreator.dracoweapons.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.mcreator.dracoweapons.DracoWeaponsMod;
import net.mcreator.dracoweapons.init.DracoWeaponsModEnchantments;
import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.mcreator.dracoweapons.init.DracoWeaponsModSounds;
import net.mcreator.dracoweapons.util.SoulsHelper;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Every piece of per-player state is static, so all stacks and instances of this item share the
 * same maps. Their Player keys are held weakly, so entries do not keep a player object alive.
 */
public class MalevolentGauntletItem extends Item {

    /**
     * Cooldown set by performSlam, which also covers the cancel slam in cancelWavedash; the plain
     * ground geyser uses its own literal 100 in fireGeyser.
     */
    private static final int BASE_COOLDOWN_TICKS = 60;
    /**
     * Cooldown set by fireGeyser after SoulLance walls fire.
     */
    private static final int SOULLANCE_COOLDOWN_TICKS = 24;
    /**
     * Set on the airborne launch and again on every bounce, so each bounce restarts the wait
     * before a fresh m_7203_ can pass the cooldown check.
     */
    private static final int WAVEDASH_COOLDOWN_TICKS = 30;
    /**
     * Full charge for a plain ground charge that did not start with a slam; m_8105_ also returns
     * it as the use duration in that case.
     */
    private static final int BASE_MAX_CHARGE_TICKS = 60;
    // Max charge for SoulLance, also used for the follow-up charge after a slam.
    private static final int SOULLANCE_MAX_CHARGE_TICKS = 30;
    /**
     * fireGeyser returns before spending any souls when fewer ticks than this were charged, so a
     * release after 0 or 1 ticks does nothing.
     */
    private static final int MIN_CHARGE_TICKS = 2;
    /**
     * The sonic-charge cue in m_5929_ fires only when the grounded count equals this exactly, so
     * it plays once per charge.
     */
    private static final int WARDEN_CUE_DELAY_TICKS = 6;

    // Vertical speed applied on slam, negative = downward.
    private static final double SLAM_DOWN_SPEED = -2.6;
    // Down-speed multiplier when an active wavedash is cancelled into a slam.
    private static final double CANCEL_SLAM_DOWN_MULTIPLIER = 3.0;

    // Airborne wavedash launch (WindStep): speed along the look direction when looking steeply up.
    private static final double WAVEDASH_LAUNCH_SPEED = 2.2;
    // Fraction of current momentum blended into the launch vector.
    private static final double WAVEDASH_VELOCITY_WEIGHT = 0.6;
    // Look y above which the launch follows the look direction instead of a flat forward dash.
    private static final double WAVEDASH_UPWARD_LOOK_THRESHOLD = 0.85;
    /**
     * Flat-dash lift: with a horizontal look (0.6, 0, 0.8) the launch velocity becomes (2.4, 0.85,
     * 3.2), the horizontal unit vector times 4.0 plus this upward term.
     */
    private static final double WAVEDASH_LOW_ANGLE_UP_SPEED = 0.85;
    private static final double WAVEDASH_LOW_ANGLE_FORWARD_SPEED = 4.0;

    // Bounce (WindStep): upward bias of the bounce direction when looking steeply up,
    // plus a portion of forward momentum kept on top of it.
    private static final double WAVEDASH_BOUNCE_UP_BIAS = 1.4;
    /**
     * About 0.867: a third of the slam's downward speed, added along the horizontal look on a
     * steep bounce.
     */
    private static final double WAVEDASH_BOUNCE_FORWARD_MOMENTUM = Math.abs(SLAM_DOWN_SPEED) / 3.0;
    // How close to the ground (blocks) to fire the "re-press is open" cue while falling.
    private static final double WAVEDASH_REPRESS_PROXIMITY = 3.0;
    // Hitstop on ground landing: freeze this many ticks, then wave.
    private static final int WAVEDASH_HITSTOP_TICKS = 3;
    /**
     * Landing wave from resolveWavedashLanding: 0.5 damage per tick for this many ticks inside
     * WAVEDASH_GEYSER_WAVE_RADIUS, so at most 4 damage per landing to one target.
     */
    private static final int WAVEDASH_GEYSER_WAVE_TICKS = 8;
    private static final double WAVEDASH_GEYSER_WAVE_RADIUS = 5;
    // Auto vertical assist so momentum reads as a "step" when walking into low ledges.
    private static final double WAVEDASH_STEP_ASSIST_LIFT = 0.9;

    // Ground geyser: damage per tick, radius, height range and duration.
    private static final double GEYSER_DAMAGE = 0.5;
    // The preview ring grows from the minimum to the maximum radius while charging.
    private static final double GEYSER_MIN_RADIUS = 0.0;
    /**
     * Radius the plain geyser always fires with, whatever the charge; only the preview ring scales
     * with the charge fraction.
     */
    private static final double GEYSER_MAX_RADIUS = 8;
    /**
     * Half height of the damage box, measured up and down from the origin.
     */
    private static final double GEYSER_HEIGHT_RANGE = 4;
    private static final int GEYSER_DURATION_TICKS = 40; // 2.0s
    /**
     * Intensity holds at 1.0 until this many ticks remain, then drops linearly: with 40 ticks,
     * tick 30 gives 1.0 and tick 35 gives 0.5.
     */
    private static final int GEYSER_FADE_TICKS = 10;

    // While charging, a fading light is placed on the preview ring every interval.
    private static final int RING_LIGHT_INTERVAL_TICKS = 5;
    /**
     * Passed to placeFadingLight with no hold, so the light steps 15, 14, 12, 11, and so on,
     * reaching 0 and restoring the old block on step 10.
     */
    private static final int RING_LIGHT_FADE_TICKS = 10;

    // SoulLance geyser walls stretching forward along the look direction.
    private static final double WALL_DAMAGE = 4;
    /**
     * Scaled by the charge fraction: a half charge reaches 7 blocks.
     */
    private static final double WALL_DISTANCE = 14;
    /**
     * Damage counts only within half this width on each side of the wall line (0.75 blocks);
     * particles spread over the same band.
     */
    private static final double WALL_WIDTH = 1.5;
    private static final double WALL_HEIGHT = 6;
    /**
     * Angle between the centre wall and each side wall in wallAngleOffsetsForLevel.
     */
    private static final double WALL_ANGLE_STEP_DEGREES = 30;
    private static final double WALL_PREVIEW_RING_RADIUS = 1.0;
    /**
     * Stack tag set to whether the current use began with a slam; effectiveMaxCharge reads it to
     * shorten the ground charge to SOULLANCE_MAX_CHARGE_TICKS.
     */
    private static final String POST_SLAM_TAG = "MalevolentPostSlamCharge";

    /**
     * Ray length from the eyes for raytraceGrabTarget.
     */
    private static final double GRAB_REACH_DISTANCE = 5;
    /**
     * The held entity is kept this far along the look from the eyes and lowered by
     * HOLD_VERTICAL_OFFSET.
     */
    private static final double HOLD_DISTANCE = 2.5;
    private static final double HOLD_VERTICAL_OFFSET = 0.3;
    /**
     * Throw velocity is the look vector times this, set directly rather than added.
     */
    private static final double THROW_SPEED = 1.6;

    // Soul Drain: using the gauntlet while holding a mob charges a drain; on completion
    // the mob loses half its max health (never dropping below 1) and is weakened, and the
    // draining player gains souls and heals.
    private static final String TELEKINETIC_DRAINING_TAG = "TelekineticDraining";
    /**
     * Use duration while draining; m_8105_ also returns it for any SoulLance stack, so a SoulLance
     * use runs 40 ticks while its charge fraction caps at 30.
     */
    private static final int SOUL_DRAIN_CHARGE_TICKS = 40;
    /**
     * A mob with 20 max health and 15 left drops to 5; with 8 left it would go to -2 and is
     * clamped to 1.
     */
    private static final float SOUL_DRAIN_HEALTH_FRACTION = 0.5f;
    // Weakness duration, applied once the drain completes.
    private static final int SOUL_DRAIN_WEAKNESS_TICKS = 200; // 10s
    // Souls granted on drain completion.
    private static final double SOUL_DRAIN_REWARD = 40D;
    // ~3 hearts healed on drain completion.
    private static final float SOUL_DRAIN_HEAL_AMOUNT = 6F;

    // Explosive potential: holding the charge input while holding a mob charges it with
    // souls; once charged the mob glows and is marked when thrown.
    private static final String TELEKINETIC_CHARGED_TAG = "TelekineticCharged";
    private static final int SOUL_CHARGE_REQUIRED_TICKS = 40;
    /**
     * On input release, a charge count at or below this throws the mob; above it the count resets
     * and the mob stays held.
     */
    private static final int SOUL_CHARGE_TAP_THRESHOLD_TICKS = 5;
    /**
     * Souls are paid on charge counts 0, 4, 8, ..., 36, so a full 40-tick charge costs ten
     * payments of 1.0 souls.
     */
    private static final int SOUL_CHARGE_COST_INTERVAL_TICKS = 4;
    private static final double SOUL_CHARGE_COST_PER_INTERVAL = 1.0;
    private static final int SOUL_CHARGE_GLOW_TICKS = 200;
    /**
     * Half side of the cube detonateTelekineticCharge searches, so the area is a 12-block box
     * rather than a sphere.
     */
    private static final double DETONATION_RADIUS = 6;
    private static final double DETONATION_DAMAGE = 10;

    private static final double GROUND_SLAM_SOUL_COST = 30.0;
    private static final double BASE_GEYSER_SOUL_COST = 50.0;
    // Soul cost per SoulLance wall at full charge.
    private static final double DIVIDE_SOUL_COST_PER_WALL = 15.0;
    private static final double WAVEDASH_LAUNCH_SOUL_COST = 10.0;
    private static final double WAVEDASH_BOUNCE_SOUL_COST = 5.0;

    /**
     * Remaining use duration recorded on the first grounded tick of a plain ground charge. This map,
     * SLAM_FALL_IMMUNE, SOUL_SLIDE_STATE and TELEKINETIC_HOLD are also touched by the use hooks on
     * the client thread of a single-player game, so they are synchronized.
     */
    private static final Map<Player, Integer> GROUND_CHARGE_START = Collections.synchronizedMap(new WeakHashMap<>());
    // Players whose fall damage is suppressed until they land after a slam or wavedash.
    private static final Set<Player> SLAM_FALL_IMMUNE =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    // Active WindStep wavedash slides, ticked in inventoryTick.
    private static final Map<Player, SoulSlideState> SOUL_SLIDE_STATE = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Per-player wavedash slide, created on launch and removed when a landing neither chains nor
     * can pay for a bounce, or by cancelWavedash.
     */
    private static final class SoulSlideState {
        /**
         * Set by a re-press in m_7203_ while falling near the ground; after the first bounce, only
         * a queued chain lets the next landing bounce again.
         */
        boolean chainQueued;
        /**
         * Counts down the freeze ticks after touching down; resolveWavedashLanding runs when it
         * reaches zero.
         */
        int hitstopTicksLeft;
        /**
         * False until the first bounce, so the first landing bounces without a re-press if the
         * player can pay WAVEDASH_BOUNCE_SOUL_COST.
         */
        boolean hasBouncedOnce;
        // The re-press proximity cue has already fired for the current fall.
        boolean repressCuePlayed;
        // Set by a bounce, which starts on the ground: the next landing counts once the player has
        // left it.
        boolean bounceLeavingGround;
    }

    /**
     * At most one held entity per player; m_7203_ checks this map first, so while it holds an
     * entry no slam, dash or charge can start.
     */
    private static final Map<Player, TelekineticHoldState> TELEKINETIC_HOLD = Collections.synchronizedMap(new WeakHashMap<>());
    // Thrown entities released at full Soul Charge.
    public static final Map<Entity, Boolean> THROWN_CHARGED = new WeakHashMap<>();

    /**
     * Snapshot taken in grabEntity: prevNoAi and prevNoGravity are written back on throw, drain
     * completion or releaseTelekineticHold, and soulChargeTicks counts charge ticks already paid
     * for.
     */
    private static final class TelekineticHoldState {
        Entity heldEntity;
        boolean prevNoAi;
        boolean prevNoGravity;
        int soulChargeTicks;
        boolean soulChargeInputDown;
    }

    public MalevolentGauntletItem() {
        super(new Item.Properties().m_41503_(0).m_41486_());
    }

    @Override
    public float m_8102_(ItemStack itemstack, BlockState state) {
        return 1f;
    }

    @Override
    public boolean m_6813_(ItemStack itemstack, Level world, BlockState state, BlockPos pos,
            LivingEntity entity) {
        itemstack.m_41622_(1, entity, user -> user.m_21166_(EquipmentSlot.MAINHAND));
        return true;
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        itemstack.m_41622_(2, entity, user -> user.m_21166_(EquipmentSlot.MAINHAND));
        return true;
    }

    @Override
    public int m_6473_() {
        return 32;
    }

    /**
     * In the main hand, two ADDITION modifiers are stacked on top of the inherited ones; every
     * other slot gets only what the superclass gives.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
        if (equipmentSlot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(super.m_7167_(equipmentSlot));
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", (double) 12.8f,
                    AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", -0.8, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        return super.m_7167_(equipmentSlot);
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BLOCK;
    }

    /**
     * Use duration chosen by mode: 40 while a drain is flagged, 40 for any SoulLance stack,
     * otherwise 60, or 30 after a slam, through effectiveMaxCharge.
     */
    @Override
    public int m_8105_(ItemStack stack) {
        if (stack.m_41784_().m_128471_(TELEKINETIC_DRAINING_TAG)) return SOUL_DRAIN_CHARGE_TICKS;
        boolean directional = EnchantmentHelper.m_44843_(DracoWeaponsModEnchantments.SOULLANCE.get(), stack) > 0;
        if (directional) {
            return SOUL_DRAIN_CHARGE_TICKS;
        }
        return effectiveMaxCharge(stack);
    }

    /**
     * Ticks to full charge: 30 with SoulLance, 30 for a charge that began with a slam, otherwise
     * 60. m_5929_ and fireGeyser divide by it to get the charge fraction.
     */
    private int effectiveMaxCharge(ItemStack stack) {
        boolean directional = EnchantmentHelper.m_44843_(DracoWeaponsModEnchantments.SOULLANCE.get(), stack) > 0;
        if (directional) {
            return SOULLANCE_MAX_CHARGE_TICKS;
        }
        boolean postSlam = stack.m_41784_().m_128471_(POST_SLAM_TAG);
        return postSlam ? SOULLANCE_MAX_CHARGE_TICKS : BASE_MAX_CHARGE_TICKS;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // A held entity takes priority: a held Mob passing m_6084_ starts a drain, and any other
        // held entity makes the press return without starting anything.
        TelekineticHoldState hold = TELEKINETIC_HOLD.get(player);
        if (hold != null) {
            if (hold.heldEntity instanceof Mob mob && mob.m_6084_()) {
                // The tag is set before the use starts, so m_8105_, m_5929_, m_5551_ and m_5922_
                // all take their drain branches for this use.
                stack.m_41784_().m_128379_(TELEKINETIC_DRAINING_TAG, true);
                player.m_6672_(hand);
                return InteractionResultHolder.m_19096_(stack);
            }
            return InteractionResultHolder.m_19090_(stack);
        }

        // The cooldown check comes before the slide check, so a re-press made while the wavedash
        // cooldown is still running is rejected instead of queuing a chain.
        if (player.m_36335_().m_41519_(this)) return InteractionResultHolder.m_19100_(stack);

        // Airborne wavedash follow-up: open while a mid-slide player falls close to the ground.
        if (SOUL_SLIDE_STATE.containsKey(player)) {
            // During a slide a press never starts a new action; it queues a chain only while
            // airborne and within WAVEDASH_REPRESS_PROXIMITY of a block below.
            if (!player.m_20096_() && isNearGround(world, player, WAVEDASH_REPRESS_PROXIMITY)) {
                SOUL_SLIDE_STATE.get(player).chainQueued = true;
            }
            return InteractionResultHolder.m_19090_(stack);
        }

        if (EnchantmentHelper.m_44843_(DracoWeaponsModEnchantments.TELEKINETIC.get(), stack) > 0) {
            // If nothing is in reach, control falls through to the slam and charge logic below.
            Entity grabTarget = raytraceGrabTarget(world, player);
            if (grabTarget != null) {
                grabEntity(player, grabTarget);
                return InteractionResultHolder.m_19090_(stack);
            }
        }

        // Clears any count left by an earlier use, so m_5929_ anchors the ground charge afresh on
        // the first grounded tick of this use.
        GROUND_CHARGE_START.remove(player);

        boolean airborne = !player.m_20096_();
        if (airborne) {
            // WindStep: using the gauntlet in mid-air launches a wavedash instead of a slam.
            if (EnchantmentHelper.m_44843_(DracoWeaponsModEnchantments.WINDSTEP.get(), stack) > 0) {
                // The soul payment is checked before anything moves; when it fails, no launch,
                // cooldown or slide state is applied.
                if (!SoulsHelper.trySpend(player, WAVEDASH_LAUNCH_SOUL_COST)) {
                    return InteractionResultHolder.m_19100_(stack);
                }
                performWavedashLaunch(player);
                return InteractionResultHolder.m_19090_(stack);
            }
            // The slam costs 30 souls; after paying it, the use still starts below, so the player
            // can follow the slam with a shorter 30-tick ground charge.
            if (!SoulsHelper.trySpend(player, GROUND_SLAM_SOUL_COST)) {
                return InteractionResultHolder.m_19100_(stack);
            }
            performSlam(world, player, stack, 1.0);
        }
        // After a slam the follow-up charge fills faster.
        stack.m_41784_().m_128379_(POST_SLAM_TAG, airborne);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public void m_5929_(Level world, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
        if (!(entity instanceof Player player))
            return;

        if (stack.m_41784_().m_128471_(TELEKINETIC_DRAINING_TAG)) {
            TelekineticHoldState hold = TELEKINETIC_HOLD.get(player);
            if (hold != null && hold.heldEntity != null && world instanceof ServerLevel serverLevel) {
                // The ring around the held entity grows from 0.5 to 1.5: 20 ticks into the 40-tick
                // drain the fraction is 0.5 and the radius 1.0.
                int ticksCharged = SOUL_DRAIN_CHARGE_TICKS - remainingUseDuration;
                double chargeFraction = Math.min(1.0, ticksCharged / (double) SOUL_DRAIN_CHARGE_TICKS);
                spawnGeyserRing(serverLevel, hold.heldEntity.m_20182_(), 0.5D + chargeFraction);
            }
            return;
        }

        int divideLevel = EnchantmentHelper.m_44843_(DracoWeaponsModEnchantments.SOULLANCE.get(), stack);
        if (divideLevel > 0) {
            // The use lasts 40 ticks but maxCharge is 30, so the fraction reaches 1.0 after 30
            // ticks and stays there for the last 10.
            int ticksCharged = m_8105_(stack) - remainingUseDuration;
            int maxCharge = effectiveMaxCharge(stack);
            double chargeFraction = Math.min(1.0, ticksCharged / (double) maxCharge);

            if (world instanceof ServerLevel serverLevel && ticksCharged > 0) {
                double wallDistance = WALL_DISTANCE * chargeFraction;
                Vec3 look = player.m_20154_();
                for (double angleDegrees : wallAngleOffsetsForLevel(divideLevel)) {
                    Vec3 wallLook = rotateHorizontal(look, angleDegrees);
                    // Only the look's x and z are scaled by wallDistance, without renormalising,
                    // so pitching up or down places the preview nearer than wallDistance;
                    // fireSingleWall places its wall the same way.
                    Vec3 wallCenter = player.m_20182_().m_82520_(wallLook.f_82479_ * wallDistance, 0.0,
                            wallLook.f_82481_ * wallDistance);
                    spawnGeyserRing(serverLevel, wallCenter, WALL_PREVIEW_RING_RADIUS);
                    if (ticksCharged % RING_LIGHT_INTERVAL_TICKS == 0) {
                        spawnRingEdgeLight(serverLevel, wallCenter, WALL_PREVIEW_RING_RADIUS);
                    }
                }
            }

            // Fires once, on the exact tick the count equals maxCharge, as the full-charge cue.
            if (ticksCharged == maxCharge && world instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123745_, player.m_20185_(), player.m_20186_() + 0.3,
                        player.m_20189_(), 20, 0.35, 0.2, 0.35, 0.05);
                serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        ForgeRegistries.SOUND_EVENTS
                                .getValue(new ResourceLocation("block.respawn_anchor.charge")),
                        SoundSource.PLAYERS, 1.0f, 1.8f);
            }
            return;
        }

        // Leaving the ground drops the recorded start, so the charge restarts from zero on the
        // next grounded tick and only time spent grounded counts.
        if (!player.m_20096_()) {
            GROUND_CHARGE_START.remove(player);
            return;
        }

        // The first grounded tick records its remaining duration; later ticks subtract from it.
        // With 58 recorded and 40 remaining, 18 ticks are charged, giving 0.3 of 60 and a preview
        // radius of 2.4.
        GROUND_CHARGE_START.putIfAbsent(player, remainingUseDuration);
        int startRemaining = GROUND_CHARGE_START.get(player);
        int ticksCharged = startRemaining - remainingUseDuration;
        int maxCharge = effectiveMaxCharge(stack);
        double chargeFraction = Math.min(1.0, ticksCharged / (double) maxCharge);

        if (ticksCharged == WARDEN_CUE_DELAY_TICKS && world instanceof ServerLevel serverLevel) {
            serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    ForgeRegistries.SOUND_EVENTS
                            .getValue(new ResourceLocation("entity.warden.sonic_charge")),
                    SoundSource.PLAYERS, 1.0f, 0.5f);
        }

        if (world instanceof ServerLevel serverLevel && ticksCharged > 0) {
            double previewRadius = GEYSER_MIN_RADIUS + (GEYSER_MAX_RADIUS - GEYSER_MIN_RADIUS) * chargeFraction;
            spawnGeyserRing(serverLevel, player.m_20182_(), previewRadius);
            // A light is placed at a random point on the ring every fifth charged tick, with no
            // hold, so only a few are lit at once.
            if (ticksCharged % RING_LIGHT_INTERVAL_TICKS == 0) {
                spawnRingEdgeLight(serverLevel, player.m_20182_(), previewRadius);
            }
        }

        if (ticksCharged == maxCharge && world instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123745_, player.m_20185_(), player.m_20186_() + 0.3,
                    player.m_20189_(), 20, 0.35, 0.2, 0.35, 0.05);
        }
    }

    @Override
    public void m_5551_(ItemStack stack, Level world, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player))
            return;

        if (stack.m_41784_().m_128471_(TELEKINETIC_DRAINING_TAG)) {
            // Clearing the flag here means only m_5922_ can complete a drain.
            stack.m_41784_().m_128379_(TELEKINETIC_DRAINING_TAG, false);
            return;
        }

        boolean directional = EnchantmentHelper.m_44843_(DracoWeaponsModEnchantments.SOULLANCE.get(), stack) > 0;
        if (directional) {
            fireGeyser(world, player, stack, m_8105_(stack) - timeLeft);
        } else {
            // A plain ground geyser fires only from m_5922_; ending earlier just discards the
            // count.
            GROUND_CHARGE_START.remove(player);
        }
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity entity) {
        if (!(entity instanceof Player player))
            return stack;

        if (stack.m_41784_().m_128471_(TELEKINETIC_DRAINING_TAG)) {
            stack.m_41784_().m_128379_(TELEKINETIC_DRAINING_TAG, false);
            completeSoulDrain(player);
            return stack;
        }

        boolean directional = EnchantmentHelper.m_44843_(DracoWeaponsModEnchantments.SOULLANCE.get(), stack) > 0;
        if (directional) {
            fireGeyser(world, player, stack, m_8105_(stack));
        } else {
            // The recorded remaining duration stands in for ticks charged; fireGroundGeyser
            // ignores the amount, so it matters only for the MIN_CHARGE_TICKS check. With no
            // grounded tick, nothing fires.
            Integer startRemaining = GROUND_CHARGE_START.remove(player);
            if (startRemaining != null) {
                fireGeyser(world, player, stack, startRemaining);
            }
        }
        return stack;
    }

    private void performSlam(Level world, Player player, ItemStack stack, double downSpeedMultiplier) {
        // Motion becomes straight down at SLAM_DOWN_SPEED times the multiplier, with both
        // horizontal components zero.
        player.m_20334_(0, SLAM_DOWN_SPEED * downSpeedMultiplier, 0);

        // Zeroing f_19789_ here and adding the player to SLAM_FALL_IMMUNE makes m_6883_ keep
        // zeroing it until the player lands.
        player.f_19789_ = 0;
        SLAM_FALL_IMMUNE.add(player);

        player.m_21011_(InteractionHand.MAIN_HAND, true);
        if (world instanceof ServerLevel serverLevel) {
            serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    DracoWeaponsModSounds.STEP_1.get(), SoundSource.PLAYERS, 0.24f, 0.65f);
            serverLevel.m_8767_(ParticleTypes.f_123746_, player.m_20185_(), player.m_20186_() + 0.3, player.m_20189_(), 10,
                    0.25, 0.05, 0.25, 0.02);
        }
        // performSlam does not read its stack argument, which is why cancelWavedash can pass
        // ItemStack.f_41583_.
        player.m_36335_().m_41524_(this, BASE_COOLDOWN_TICKS);
    }

    // Airborne wavedash (WindStep): launches along the look direction when looking steeply
    // up, otherwise dashes forward with a small lift, and starts a slide that bounces on landing.
    private void performWavedashLaunch(Player player) {
        // The swing and cooldown apply on both sides; the m_5776_ guard below, the same one used
        // in m_6883_ and grabEntity, creates slide state only where m_6883_ ticks it.
        player.m_21011_(InteractionHand.MAIN_HAND, true);
        player.m_36335_().m_41524_(this, WAVEDASH_COOLDOWN_TICKS);

        if (player.m_9236_().m_5776_()) return;

        // A fresh state replaces any earlier one, so bounce count and cue flags start over.
        SOUL_SLIDE_STATE.put(player, new SoulSlideState());
        Vec3 look = player.m_20154_();
        Vec3 velocity;
        if (look.f_82480_ > WAVEDASH_UPWARD_LOOK_THRESHOLD) {
            // Player pitched up: launch along the look direction.
            Vec3 blended = look.m_82549_(player.m_20184_().m_82490_(WAVEDASH_VELOCITY_WEIGHT));
            // A blend that nearly cancels out (squared length at most 1e-4) falls back to the look
            // rather than normalising a zero vector.
            Vec3 direction = blended.m_82556_() > 1.0E-4 ? blended.m_82541_() : look;
            velocity = direction.m_82490_(WAVEDASH_LAUNCH_SPEED);
        } else {
            // Looking flat or down: strong forward dash with a small lift.
            Vec3 horizontal = new Vec3(look.f_82479_, 0.0, look.f_82481_);
            // Looking straight down leaves no horizontal part, so the dash falls back to the +x
            // direction.
            horizontal = horizontal.m_82556_() > 1.0E-4 ? horizontal.m_82541_() : new Vec3(1.0, 0.0, 0.0);
            velocity = horizontal.m_82490_(WAVEDASH_LOW_ANGLE_FORWARD_SPEED).m_82520_(0.0, WAVEDASH_LOW_ANGLE_UP_SPEED, 0.0);
        }
        launchWavedash(player, velocity);

        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    DracoWeaponsModSounds.STEP_2.get(), SoundSource.PLAYERS, 0.24f, 0.9f);
            serverLevel.m_8767_(ParticleTypes.f_123746_, player.m_20185_(), player.m_20186_() + 0.3, player.m_20189_(), 10,
                    0.25, 0.05, 0.25, 0.02);
        }
    }

    // Applies a wavedash launch velocity, suppresses fall damage and syncs the motion to the client.
    private static void launchWavedash(Player player, Vec3 velocity) {
        player.m_20256_(velocity);
        player.f_19789_ = 0F;
        SLAM_FALL_IMMUNE.add(player);
        syncVelocity(player);
    }

    // Bounce after a wavedash landing: looking steeply up bounces mostly upward with some
    // forward momentum, otherwise dashes forward with a small lift. Restarts the cooldown.
    private void launchBounce(Level world, Player player) {
        Vec3 look = player.m_20154_();
        Vec3 horizontal = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        horizontal = horizontal.m_82556_() > 1.0E-4 ? horizontal.m_82541_() : new Vec3(1.0, 0.0, 0.0);

        Vec3 velocity;
        // Steep look: the direction (hx, 1.4, hz) normalises to about 0.58 horizontal and 0.81
        // vertical; times 2.2 plus 0.867 forward gives roughly 2.15 horizontal and 1.79 up.
        if (look.f_82480_ > WAVEDASH_UPWARD_LOOK_THRESHOLD) {
            // Steep upward look: bounce mostly upward, keeping some forward momentum.
            Vec3 bounceDirection = new Vec3(horizontal.f_82479_, WAVEDASH_BOUNCE_UP_BIAS, horizontal.f_82481_).m_82541_();
            velocity = bounceDirection.m_82490_(WAVEDASH_LAUNCH_SPEED)
                    .m_82549_(horizontal.m_82490_(WAVEDASH_BOUNCE_FORWARD_MOMENTUM));
        } else {
            // Flat or downward look: forward dash plus a small lift.
            velocity = horizontal.m_82490_(WAVEDASH_LOW_ANGLE_FORWARD_SPEED)
                    .m_82520_(0.0, WAVEDASH_LOW_ANGLE_UP_SPEED, 0.0);
        }
        player.m_20256_(velocity);
        player.f_19789_ = 0F;
        SLAM_FALL_IMMUNE.add(player);
        syncVelocity(player);
        // The cooldown restarts on every bounce, so a fresh launch from m_7203_ waits 30 ticks
        // after the last bounce.
        player.m_36335_().m_41524_(this, WAVEDASH_COOLDOWN_TICKS);

        if (world instanceof ServerLevel serverLevel) {
            SoundEvent footstepSound = serverLevel.m_213780_().m_188499_()
                    ? DracoWeaponsModSounds.STEP_1.get()
                    : DracoWeaponsModSounds.STEP_2.get();
            serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    footstepSound, SoundSource.PLAYERS, 0.24f, 1.1f);
            serverLevel.m_8767_(ParticleTypes.f_123745_, player.m_20185_(), player.m_20186_() + 0.1, player.m_20189_(),
                    20, 0.3, 0.05, 0.3, 0.05);
        }
    }

    /**
     * Sends the player's current motion to their own connection; every server-side velocity change
     * in the slide code calls this so the change reaches that player.
     */
    private static void syncVelocity(Player player) {
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(serverPlayer));
        }
    }

    // Ends an active wavedash slide with a fast slam down.
    public static void cancelWavedash(Player player) {
        if (SOUL_SLIDE_STATE.remove(player) != null) {
            // The method is static, so it calls performSlam on the registered gauntlet instance to
            // reach the shared cooldown and effects.
            MalevolentGauntletItem item = (MalevolentGauntletItem) DracoWeaponsModItems.MALEVOLENT_GAUNTLET.get();
            // -2.6 × 3 = -7.8 blocks/tick downward.
            item.performSlam(player.m_9236_(), player, ItemStack.f_41583_, CANCEL_SLAM_DOWN_MULTIPLIER);
        }
    }

    private static Entity raytraceGrabTarget(Level world, Player player) {
        // Searches a 5-block segment from the eyes; the box is the player's bounding box stretched
        // along the view and grown by 1, and the filter excludes the player and any EnderDragon.
        Vec3 eyePos = player.m_146892_();
        Vec3 viewVec = player.m_20252_(1);
        Vec3 reachEnd = eyePos.m_82549_(viewVec.m_82490_(GRAB_REACH_DISTANCE));
        AABB searchBox = player.m_20191_().m_82369_(viewVec.m_82490_(GRAB_REACH_DISTANCE)).m_82400_(1.0);
        EntityHitResult hitResult = ProjectileUtil.m_37304_(world, player, eyePos, reachEnd, searchBox,
                e -> !e.m_5833_() && e.m_6087_() && e != player && !(e instanceof EnderDragon));
        return hitResult != null ? hitResult.m_82443_() : null;
    }

    private void grabEntity(Player player, Entity target) {
        player.m_21011_(InteractionHand.MAIN_HAND, true);
        // Only the swing happens when m_5776_ is true; the hold is built where m_6883_ ticks it.
        if (player.m_9236_().m_5776_()) return;

        TelekineticHoldState hold = new TelekineticHoldState();
        hold.heldEntity = target;
        // Flags are read before being overwritten so the release paths can restore the entity's
        // own values; only Mobs get the m_21557_ flag, other entities only lose gravity.
        if (target instanceof Mob mob) {
            hold.prevNoAi = mob.m_21525_();
            mob.m_21557_(true);
        }
        hold.prevNoGravity = target.m_20068_();
        target.m_20242_(true);
        target.m_20256_(Vec3.f_82478_);
        TELEKINETIC_HOLD.put(player, hold);

        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    ForgeRegistries.SOUND_EVENTS
                            .getValue(new ResourceLocation("entity.warden.sonic_charge")),
                    SoundSource.PLAYERS, 0.5f, 1.8f);
            serverLevel.m_8767_(ParticleTypes.f_123746_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5,
                    target.m_20189_(), 20, 0.3, 0.3, 0.3, 0.05);
        }
    }

    /**
     * Runs first in every server-side m_6883_ tick. A held entity that is null, fails m_6084_ or
     * passes m_213877_ is dropped from the map without touching its flags.
     */
    private void tickTelekineticHold(Player player) {
        TelekineticHoldState hold = TELEKINETIC_HOLD.get(player);
        if (hold == null) return;
        Entity held = hold.heldEntity;
        if (held == null || !held.m_6084_() || held.m_213877_()) {
            TELEKINETIC_HOLD.remove(player);
            return;
        }

        // Pinned 2.5 blocks along the look from the eyes and 0.3 lower: eyes at y 65.6 looking
        // along +z put it at y 65.3, 2.5 blocks ahead. Motion and f_19789_ are reset every tick.
        Vec3 targetPos = player.m_146892_().m_82549_(player.m_20154_().m_82490_(HOLD_DISTANCE));
        held.m_20256_(Vec3.f_82478_);
        held.m_7678_(targetPos.f_82479_, targetPos.f_82480_ - HOLD_VERTICAL_OFFSET, targetPos.f_82481_,
                player.m_146908_(), 0f);
        held.f_19789_ = 0f;

        // Explosive potential: accumulate Soul Charge while the charge input is held.
        if (hold.soulChargeInputDown && held instanceof Mob mob && mob.m_6084_()) {
            tickSoulCharge(player, hold, mob);
        }
    }

    private void tickSoulCharge(Player player, TelekineticHoldState hold, Mob mob) {
        // Stops counting at 40, so holding past full charge costs nothing more.
        if (hold.soulChargeTicks >= SOUL_CHARGE_REQUIRED_TICKS) return;
        // Souls are spent every few ticks; charging pauses while the player can't pay.
        if (hold.soulChargeTicks % SOUL_CHARGE_COST_INTERVAL_TICKS == 0
                && !SoulsHelper.trySpend(player, SOUL_CHARGE_COST_PER_INTERVAL, false)) {
            return;
        }
        hold.soulChargeTicks += 1;
        // On reaching 40, the mob's persistent data is tagged and the effect applied; the tag
        // outlives this hold state and is read by throwHeldEntity.
        if (hold.soulChargeTicks == SOUL_CHARGE_REQUIRED_TICKS) {
            mob.getPersistentData().m_128379_(TELEKINETIC_CHARGED_TAG, true);
            mob.m_7292_(new MobEffectInstance(MobEffects.f_19619_, SOUL_CHARGE_GLOW_TICKS, 0));
            if (player.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        ForgeRegistries.SOUND_EVENTS
                                .getValue(new ResourceLocation("block.beacon.power_select")),
                        SoundSource.PLAYERS, 1.0f, 0.7f);
            }
        }
    }

    // Tracks charge-input state for the held mob. Releasing after a quick tap
    // throws the held mob instead of charging.
    public static void setSoulChargeInput(Player player, boolean down) {
        TelekineticHoldState hold = TELEKINETIC_HOLD.get(player);
        if (hold == null) return;
        hold.soulChargeInputDown = down;
        if (!down) {
            boolean wasQuickTap = hold.soulChargeTicks <= SOUL_CHARGE_TAP_THRESHOLD_TICKS;
            hold.soulChargeTicks = 0;
            if (wasQuickTap) {
                throwHeldEntity(player, hold);
            }
        }
    }

    private static void throwHeldEntity(Player player, TelekineticHoldState hold) {
        // The hold is removed first, so even when the entity no longer passes m_6084_ the player
        // ends up holding nothing.
        TELEKINETIC_HOLD.remove(player);
        Entity held = hold.heldEntity;
        if (held == null || !held.m_6084_()) return;
        if (held instanceof Mob mob) {
            mob.m_21557_(hold.prevNoAi);
        }
        held.m_20242_(hold.prevNoGravity);
        held.m_20256_(player.m_20154_().m_82490_(THROW_SPEED));
        // The charged mark moves from the mob's persistent data into THROWN_CHARGED, so a mob
        // charged once counts for only one throw.
        if (held.getPersistentData().m_128471_(TELEKINETIC_CHARGED_TAG)) {
            held.getPersistentData().m_128379_(TELEKINETIC_CHARGED_TAG, false);
            THROWN_CHARGED.put(held, Boolean.TRUE);
        }
        player.m_21011_(InteractionHand.MAIN_HAND, true);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    ForgeRegistries.SOUND_EVENTS
                            .getValue(new ResourceLocation("entity.warden.sonic_charge")),
                    SoundSource.PLAYERS, 0.6f, 1.5f);
        }
    }

    private void completeSoulDrain(Player player) {
        TelekineticHoldState hold = TELEKINETIC_HOLD.get(player);
        // If the hold was lost or the target is not a Mob passing m_6084_, nothing happens; the
        // caller has already cleared the drain flag.
        if (hold == null || !(hold.heldEntity instanceof Mob mob) || !mob.m_6084_()) return;

        float remaining = mob.m_21223_();
        // Takes half the max health from the current health with a floor of 1: 20 max and 15 left
        // gives 5, and 8 left gives 1.
        mob.m_21153_(Math.max(1.0f, remaining - mob.m_21233_() * SOUL_DRAIN_HEALTH_FRACTION));
        mob.m_7292_(new MobEffectInstance(MobEffects.f_19613_, SOUL_DRAIN_WEAKNESS_TICKS, 0));

        SoulsHelper.addSouls(player, SOUL_DRAIN_REWARD);
        player.m_5634_(SOUL_DRAIN_HEAL_AMOUNT);

        // Restore the mob's AI and gravity and release it.
        mob.m_21557_(hold.prevNoAi);
        mob.m_20242_(hold.prevNoGravity);
        TELEKINETIC_HOLD.remove(player);

        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    ForgeRegistries.SOUND_EVENTS
                            .getValue(new ResourceLocation("entity.warden.sonic_boom")),
                    SoundSource.PLAYERS, 0.6f, 1.3f);
            serverLevel.m_8767_(ParticleTypes.f_123746_, mob.m_20185_(),
                    mob.m_20186_() + mob.m_20206_() * 0.5, mob.m_20189_(), 30, 0.3, 0.5, 0.3, 0.05);
        }
    }

    // Explosive potential: damages every living entity around pos.
    public static void detonateTelekineticCharge(Level world, Vec3 pos) {
        if (!(world instanceof ServerLevel serverLevel)) return;
        DamageSource damageSource = new DamageSource(world.m_9598_()
                .m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_));
        AABB bounds = new AABB(pos, pos).m_82377_(DETONATION_RADIUS, DETONATION_RADIUS, DETONATION_RADIUS);
        List<LivingEntity> inRange =
                world.m_6443_(LivingEntity.class, bounds, LivingEntity::m_6084_);
        for (LivingEntity target : inRange) {
            hurtIgnoringInvulnerability(target, damageSource, (float) DETONATION_DAMAGE);
        }
        serverLevel.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                ForgeRegistries.SOUND_EVENTS
                        .getValue(new ResourceLocation("entity.warden.sonic_boom")),
                SoundSource.PLAYERS, 1.6f, 1.0f);
        serverLevel.m_8767_(ParticleTypes.f_123745_, pos.f_82479_, pos.f_82480_ + 0.2, pos.f_82481_, 60,
                1.0, 0.3, 1.0, 0.1);
        serverLevel.m_8767_(ParticleTypes.f_123813_, pos.f_82479_, pos.f_82480_ + 0.5, pos.f_82481_, 3,
                0.3, 0.3, 0.3, 0.0);
    }

    /**
     * Compares by reference, so it is true only for the exact entity object in the player's hold.
     */
    public static boolean isTelekineticHeld(Player player, Entity target) {
        TelekineticHoldState hold = TELEKINETIC_HOLD.get(player);
        return hold != null && hold.heldEntity == target;
    }

    /**
     * Removes the hold unconditionally but restores flags only while the entity passes m_6084_.
     */
    public static void releaseTelekineticHold(Player player) {
        TelekineticHoldState hold = TELEKINETIC_HOLD.remove(player);
        if (hold != null && hold.heldEntity != null && hold.heldEntity.m_6084_()) {
            if (hold.heldEntity instanceof Mob mob) {
                mob.m_21557_(hold.prevNoAi);
            }
            hold.heldEntity.m_20242_(hold.prevNoGravity);
        }
    }

    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        if (!(entity instanceof Player player))
            return;
        if (world.m_5776_()) return;

        tickTelekineticHold(player);

        SoulSlideState state = SOUL_SLIDE_STATE.get(player);
        if (state == null) {
            // Slam fall immunity run: suppress fall damage until landing on solid ground.
            if (SLAM_FALL_IMMUNE.contains(player)) {
                player.f_19789_ = 0F;
                if (player.m_20096_()) {
                    SLAM_FALL_IMMUNE.remove(player);
                    if (world instanceof ServerLevel serverLevel) {
                        serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                                DracoWeaponsModSounds.ROCK_BREAK.get(), SoundSource.PLAYERS,
                                0.36f * (0.85f + serverLevel.m_213780_().m_188501_() * 0.3f),
                                0.7f + serverLevel.m_213780_().m_188501_() * 0.9f);
                        serverLevel.m_8767_(ParticleTypes.f_123745_, player.m_20185_(), player.m_20186_() + 0.1,
                                player.m_20189_(), 40, 0.5, 0.1, 0.5, 0.08);
                    }
                }
            }
            return;
        }

        // Landing sets three freeze ticks; each later tick holds the player still, and the third
        // runs resolveWavedashLanding, so the wave fires three ticks after touchdown.
        if (state.hitstopTicksLeft > 0) {
            // Hitstop on the ground landing: hold the player still until the slide's geyser wave fires.
            player.m_20256_(Vec3.f_82478_);
            syncVelocity(player);
            state.hitstopTicksLeft--;
            if (state.hitstopTicksLeft == 0) {
                resolveWavedashLanding(world, player, state);
            }
            return;
        }

        if (player.m_20096_()) {
            // Right after a bounce the player may still be grounded; bounceLeavingGround stops
            // that from counting as a new landing until the first airborne tick clears it.
            if (!state.bounceLeavingGround)
                triggerWavedashLanding(world, player, state);
            return;
        }
        state.bounceLeavingGround = false;

        // "Re-press is open" cue while falling close to the ground.
        if (!state.repressCuePlayed && isNearGround(world, player, WAVEDASH_REPRESS_PROXIMITY)) {
            state.repressCuePlayed = true;
            if (world instanceof ServerLevel serverLevel) {
                serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        ForgeRegistries.SOUND_EVENTS
                                .getValue(new ResourceLocation("block.beacon.power_select")),
                        SoundSource.PLAYERS, 0.8f, 1.4f);
            }
        }

        // Auto step-assist: momentum walking into a low ledge (blocked at foot level
        // with a clear head) gets a small upward assist.
        Vec3 velocity = player.m_20184_();
        // Lifts vertical speed to at least 0.9, keeping the horizontal motion and any faster
        // climb, when a ledge check passes and velocity's m_165925_ exceeds 1e-4.
        if (velocity.m_165925_() > 1.0E-4 && isBlockedAhead(world, player, velocity)) {
            player.m_20334_(velocity.f_82479_, Math.max(velocity.f_82480_, WAVEDASH_STEP_ASSIST_LIFT), velocity.f_82481_);
            syncVelocity(player);
        }
    }

    // Ground hit ends the flight phase and starts the hitstop.
    private void triggerWavedashLanding(Level world, Player player, SoulSlideState state) {
        player.f_19789_ = 0F;
        SLAM_FALL_IMMUNE.add(player);
        player.m_20256_(Vec3.f_82478_);
        syncVelocity(player);
        state.hitstopTicksLeft = WAVEDASH_HITSTOP_TICKS;
        if (world instanceof ServerLevel serverLevel) {
            serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    DracoWeaponsModSounds.ROCK_BREAK.get(), SoundSource.PLAYERS,
                    0.36f * (0.85f + serverLevel.m_213780_().m_188501_() * 0.3f),
                    0.7f + serverLevel.m_213780_().m_188501_() * 0.9f);
            serverLevel.m_8767_(ParticleTypes.f_123745_, player.m_20185_(), player.m_20186_() + 0.1,
                    player.m_20189_(), 40, 0.5, 0.1, 0.5, 0.08);
        }
    }

    private void resolveWavedashLanding(Level world, Player player, SoulSlideState state) {
        // The wave fires on every landing, whether or not the slide goes on.
        fireGroundGeyser(world, player, WAVEDASH_GEYSER_WAVE_RADIUS, 0.5, WAVEDASH_GEYSER_WAVE_TICKS);

        // The first landing continues without a re-press; later ones only if chainQueued. Souls
        // are spent only when continuing, and a failed payment ends the slide like a missed
        // re-press.
        boolean continuesSlide = state.chainQueued || !state.hasBouncedOnce;
        if (!continuesSlide || !SoulsHelper.trySpend(player, WAVEDASH_BOUNCE_SOUL_COST)) {
            // Removing the state hands the player to the plain fall-immunity path, which clears
            // immunity on its next grounded tick and plays the impact sound again.
            SOUL_SLIDE_STATE.remove(player);
            return;
        }
        state.chainQueued = false;
        state.hasBouncedOnce = true;
        state.repressCuePlayed = false;
        state.bounceLeavingGround = true;
        launchBounce(world, player);
    }

    // Whether a non-air block sits within maxDistance blocks directly below the player.
    private static boolean isNearGround(Level world, Player player, double maxDistance) {
        BlockPos base = BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_());
        int maxBlocks = (int) Math.ceil(maxDistance);
        for (int i = 0; i <= maxBlocks; i++) {
            if (!world.m_8055_(base.m_6625_(i)).m_60795_()) return true;
        }
        return false;
    }

    // A low ledge: blocked at foot level with a clear 2-block head room in the movement direction.
    private static boolean isBlockedAhead(Level world, Player player, Vec3 velocity) {
        // Probes the block 0.6 ahead of the feet in the horizontal direction of motion; m_165925_
        // is checked first in m_6883_, which only calls this when that value exceeds 1e-4.
        Vec3 aheadDir = new Vec3(velocity.f_82479_, 0.0, velocity.f_82481_).m_82541_();
        BlockPos feet = BlockPos.m_274561_(
                player.m_20185_() + aheadDir.f_82479_ * 0.6,
                player.m_20186_(),
                player.m_20189_() + aheadDir.f_82481_ * 0.6);
        boolean blockedAtFeet = !world.m_8055_(feet).m_60795_();
        boolean clearAbove = world.m_8055_(feet.m_7494_()).m_60795_() && world.m_8055_(feet.m_6630_(2)).m_60795_();
        return blockedAtFeet && clearAbove;
    }

    // Pays the soul cost and fires either the SoulLance walls or the area geyser.
    private void fireGeyser(Level world, Player player, ItemStack stack, int ticksCharged) {
        if (ticksCharged < MIN_CHARGE_TICKS)
            return;
        int divideLevel = EnchantmentHelper.m_44843_(DracoWeaponsModEnchantments.SOULLANCE.get(), stack);
        boolean directional = divideLevel > 0;
        if (directional) {
            double chargeFraction = Math.min(1.0, ticksCharged / (double) effectiveMaxCharge(stack));
            // Cost follows the charge: level 2 at 0.6 charge pays 15 × 2 × 0.6 = 18 souls.
            double cost = DIVIDE_SOUL_COST_PER_WALL * wallAngleOffsetsForLevel(divideLevel).length * chargeFraction;
            if (!SoulsHelper.trySpend(player, cost))
                return;
            fireDivideWalls(world, player, divideLevel, chargeFraction);
        } else {
            if (!SoulsHelper.trySpend(player, BASE_GEYSER_SOUL_COST))
                return;
            fireGroundGeyser(world, player, GEYSER_MAX_RADIUS, GEYSER_DAMAGE, GEYSER_DURATION_TICKS);
        }
        // SoulLance cools for 24 ticks; the plain geyser uses a literal 100 rather than
        // BASE_COOLDOWN_TICKS.
        player.m_36335_().m_41524_(this, directional ? SOULLANCE_COOLDOWN_TICKS : 100);
        player.m_21011_(InteractionHand.MAIN_HAND, true);
    }

    /**
     * Plays the fire sounds once, then launches one wall per angle offset from the origin and look
     * captured now, so later player movement does not move the walls.
     */
    private void fireDivideWalls(Level world, Player player, int enchantLevel, double chargeFraction) {
        Vec3 origin = player.m_20182_();
        Vec3 look = player.m_20154_();
        double distance = WALL_DISTANCE * chargeFraction;

        if (world instanceof ServerLevel serverLevel) {
            serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    ForgeRegistries.SOUND_EVENTS
                            .getValue(new ResourceLocation("particle.soul_escape")),
                    SoundSource.PLAYERS, 1.2f, 1.0f);
            serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    ForgeRegistries.SOUND_EVENTS
                            .getValue(new ResourceLocation("block.respawn_anchor.deplete")),
                    SoundSource.PLAYERS, 0.8f, 1.1f);
        }

        double[] angleOffsets = wallAngleOffsetsForLevel(enchantLevel);
        // Each wall's looping sound is scaled by one over the wall count, so three walls together
        // are about as loud as one.
        float perWallVolumeScale = 1.0f / angleOffsets.length;
        for (double angleDegrees : angleOffsets) {
            fireSingleWall(world, player, origin, rotateHorizontal(look, angleDegrees), distance,
                    perWallVolumeScale);
        }

        // Two ticks after the last wall tick, the looping elytra sound is stopped for every player
        // in the level.
        DracoWeaponsMod.queueServerWork(GEYSER_DURATION_TICKS + 2, () -> {
            if (world instanceof ServerLevel serverLevel) {
                ResourceLocation elytraSound = new ResourceLocation("item.elytra.flying");
                for (ServerPlayer p : serverLevel.m_6907_())
                    p.f_8906_.m_9829_(new ClientboundStopSoundPacket(elytraSound, SoundSource.PLAYERS));
            }
        });
    }

    // A single geyser wall from the origin along look: particles, sound and damage every
    // tick for the geyser duration.
    private void fireSingleWall(Level world, Player player, Vec3 origin, Vec3 look, double distance,
            float volumeScale) {
        // Perpendicular in the horizontal plane.
        Vec3 perp = new Vec3(-look.f_82481_, 0.0, look.f_82479_).m_82541_();
        Vec3 destination = origin.m_82520_(look.f_82479_ * distance, 0.0, look.f_82481_ * distance);
        DamageSource damageSource = new DamageSource(world.m_9598_()
                .m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_));

        if (world instanceof ServerLevel serverLevel) {
            spawnWallGlow(serverLevel, origin, look, distance, GEYSER_DURATION_TICKS);
        }

        double sideExtent = WALL_WIDTH + 0.25;
        // Coarse box over the whole wall, computed once; the filter below does the exact depth,
        // width and height test.
        AABB bounds = new AABB(origin, destination).m_82377_(sideExtent, WALL_HEIGHT + 1.0, sideExtent);

        for (int tick = 0; tick < GEYSER_DURATION_TICKS; tick++) {
            final int t = tick;
            // Schedules 40 separate tasks, one per tick offset; each checks m_6084_ on the caster,
            // so a caster failing it stops the remaining effects and damage.
            DracoWeaponsMod.queueServerWork(t, () -> {
                if (!player.m_6084_())
                    return;

                double fadeStart = GEYSER_DURATION_TICKS - GEYSER_FADE_TICKS;
                // Same fade as the ground geyser: fadeStart is 30, so t 35 gives 0.5 and t 39
                // gives 0.1.
                double intensity = t < fadeStart ? 1.0 : Math.max(0.0, (GEYSER_DURATION_TICKS - t) / (double) GEYSER_FADE_TICKS);

                if (world instanceof ServerLevel serverLevel) {
                    if (intensity > 0) {
                        spawnWallColumn(serverLevel, origin, look, perp, distance, intensity);
                    }
                    if (intensity > 0.02) {
                        serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                                ForgeRegistries.SOUND_EVENTS
                                        .getValue(new ResourceLocation("item.elytra.flying")),
                                SoundSource.PLAYERS, 0.53f * (float) intensity * volumeScale, 1.6f);
                    }
                    // About one tick in ten adds a randomly chosen creeper or sonic-boom sound.
                    if (serverLevel.m_213780_().m_188503_(10) == 0) {
                        String variant = serverLevel.m_213780_().m_188499_()
                                ? "entity.creeper.primed"
                                : "entity.warden.sonic_boom";
                        serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                                ForgeRegistries.SOUND_EVENTS
                                        .getValue(new ResourceLocation(variant)),
                                SoundSource.PLAYERS, 0.35f * volumeScale, 1.0f);
                    }
                }

                List<LivingEntity> inRange = world.m_6443_(LivingEntity.class, bounds, e -> {
                    if (e == player || !e.m_6084_()) return false;
                    Vec3 rel = e.m_20182_().m_82546_(origin);
                    // Depth is measured along the full look vector, including its vertical part,
                    // while width uses the horizontal perpendicular; the window runs from -0.5 to
                    // distance + 0.5 deep and -0.5 to 6.5 high.
                    double depthOffset = rel.m_82526_(look);
                    double widthOffset = rel.m_82526_(perp);
                    return depthOffset >= -0.5 && depthOffset <= distance + 0.5
                            && Math.abs(widthOffset) <= WALL_WIDTH / 2
                            && rel.f_82480_ >= -0.5 && rel.f_82480_ <= WALL_HEIGHT + 0.5;
                });
                for (LivingEntity target : inRange) hurtIgnoringInvulnerability(target, damageSource, (float) WALL_DAMAGE);
            });
        }
    }

    // Wall angles per SoulLance level: 1 → forward, 2 → forward plus one side,
    // 3+ → forward plus both sides.
    private static double[] wallAngleOffsetsForLevel(int enchantLevel) {
        // Level 2 adds only the +30 degree wall; level 3 and above add both sides; level 1 or
        // lower gives the centre wall alone.
        if (enchantLevel >= 3) {
            return new double[] { 0.0, WALL_ANGLE_STEP_DEGREES, -WALL_ANGLE_STEP_DEGREES };
        }
        if (enchantLevel == 2) {
            return new double[] { 0.0, WALL_ANGLE_STEP_DEGREES };
        }
        return new double[] { 0.0 };
    }

    // Rotates a direction about the vertical axis.
    private static Vec3 rotateHorizontal(Vec3 dir, double angleDegrees) {
        // Rotates x and z about the vertical axis and keeps y: (0, 0, 1) by 30 degrees becomes
        // (-0.5, 0, 0.866).
        double rad = Math.toRadians(angleDegrees);
        double cos = Math.cos(rad);
        double sin = Math.sin(rad);
        return new Vec3(dir.f_82479_ * cos - dir.f_82481_ * sin, dir.f_82480_,
                dir.f_82479_ * sin + dir.f_82481_ * cos);
    }

    /**
     * Centred on the player's position at call time. Used both for the 8-radius, 40-tick charged
     * geyser (20 total damage per target) and for the 5-radius, 8-tick landing wave (4 total).
     */
    private void fireGroundGeyser(Level world, Player player, double radius, double damage, int durationTicks) {
        double radiusSq = radius * radius;
        Vec3 origin = player.m_20182_();
        DamageSource damageSource = new DamageSource(world.m_9598_()
                .m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_));
        // The fade covers at most 10 ticks and at most half the duration, and at least 1: 40 ticks
        // gives 10, the 8-tick wave gives 4, so at wave tick 6 the intensity is 0.5.
        int fadeTicks = Math.max(1, Math.min(GEYSER_FADE_TICKS, durationTicks / 2));

        if (world instanceof ServerLevel serverLevel) {
            serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    ForgeRegistries.SOUND_EVENTS
                            .getValue(new ResourceLocation("particle.soul_escape")),
                    SoundSource.PLAYERS, 1.2f, 1.0f);
            serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    ForgeRegistries.SOUND_EVENTS
                            .getValue(new ResourceLocation("block.respawn_anchor.deplete")),
                    SoundSource.PLAYERS, 0.8f, 1.1f);
            spawnGeyserGlow(serverLevel, origin, radius, durationTicks);
        }

        for (int tick = 0; tick < durationTicks; tick++) {
            final int t = tick;
            DracoWeaponsMod.queueServerWork(t, () -> {
                if (!player.m_6084_())
                    return;

                double fadeStart = durationTicks - fadeTicks;
                double intensity = t < fadeStart ? 1.0 : Math.max(0.0, (durationTicks - t) / (double) fadeTicks);

                if (world instanceof ServerLevel serverLevel) {
                    if (intensity > 0) {
                        spawnGeyserColumn(serverLevel, origin, radius, intensity);
                    }
                    if (intensity > 0.02) {
                        serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                                ForgeRegistries.SOUND_EVENTS
                                        .getValue(new ResourceLocation("item.elytra.flying")),
                                SoundSource.PLAYERS, 0.53f * (float) intensity, 1.6f);
                    }
                    if (serverLevel.m_213780_().m_188503_(10) == 0) {
                        String variant = serverLevel.m_213780_().m_188499_()
                                ? "entity.creeper.primed"
                                : "entity.warden.sonic_boom";
                        serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                                ForgeRegistries.SOUND_EVENTS
                                        .getValue(new ResourceLocation(variant)),
                                SoundSource.PLAYERS, 0.35f, 1.0f);
                    }
                }

                AABB bounds = new AABB(origin, origin).m_82377_(radius, GEYSER_HEIGHT_RANGE, radius);
                // The box keeps ±4 vertically; the filter then narrows the horizontal square to a
                // circle using only x and z distance.
                List<LivingEntity> inRange = world.m_6443_(LivingEntity.class, bounds, e -> {
                    if (e == player || !e.m_6084_()) return false;
                    double dx = e.m_20185_() - origin.f_82479_;
                    double dz = e.m_20189_() - origin.f_82481_;
                    return dx * dx + dz * dz <= radiusSq;
                });
                for (LivingEntity target : inRange) hurtIgnoringInvulnerability(target, damageSource, (float) damage);
            });
        }

        // Two ticks after the last damage tick, the looping elytra sound is stopped for every
        // player in the level, as the wall path does.
        DracoWeaponsMod.queueServerWork(durationTicks + 2, () -> {
                    if (world instanceof ServerLevel serverLevel) {
                        ResourceLocation elytraSound = new ResourceLocation("item.elytra.flying");
                        for (ServerPlayer p : serverLevel.m_6907_())
                            p.f_8906_.m_9829_(new ClientboundStopSoundPacket(elytraSound, SoundSource.PLAYERS));
                    }
                });
    }

    // Geyser damage ticks ignore i-frames: a geyser rips through immunity frames.
    private static void hurtIgnoringInvulnerability(LivingEntity target, DamageSource source, float amount) {
        target.f_19802_ = 0;
        target.m_6469_(source, amount);
    }

    // Places fading lights at the centre and at four points around the geyser; they stay
    // bright for most of the duration, then fade out.
    private static void spawnGeyserGlow(ServerLevel level, Vec3 origin, double radius, int durationTicks) {
        // Lights stay at full brightness until the last 10 ticks; for the 8-tick wave the hold is
        // clamped to 0 and the fade outlasts the damage.
        int holdTicks = Math.max(0, durationTicks - GEYSER_FADE_TICKS);
        placeFadingLight(level, BlockPos.m_274561_(origin.f_82479_, origin.f_82480_ + 1.0, origin.f_82481_),
                holdTicks, GEYSER_FADE_TICKS);
        // Side lights sit 0.6 of the radius out, capped at 5: radius 8 puts them 4.8 away, radius
        // 5 puts them 3.0 away.
        double offset = Math.min(radius * 0.6, 5.0);
        double[][] dirs = { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } };
        for (double[] dir : dirs) {
            BlockPos pos = BlockPos.m_274561_(
                    origin.f_82479_ + dir[0] * offset,
                    origin.f_82480_ + 1.0,
                    origin.f_82481_ + dir[1] * offset);
            placeFadingLight(level, pos, holdTicks, GEYSER_FADE_TICKS);
        }
    }

    private static void spawnWallGlow(ServerLevel level, Vec3 origin, Vec3 look, double distance, int durationTicks) {
        int holdTicks = Math.max(0, durationTicks - GEYSER_FADE_TICKS);
        // Three lights at 15%, 50% and 85% of the wall's depth: a 14-block wall gets them at 2.1,
        // 7 and 11.9.
        double[] depthFractions = { 0.15, 0.5, 0.85 };
        for (double fraction : depthFractions) {
            double depth = distance * fraction;
            BlockPos pos = BlockPos.m_274561_(
                    origin.f_82479_ + look.f_82479_ * depth,
                    origin.f_82480_ + 1.0,
                    origin.f_82481_ + look.f_82481_ * depth);
            placeFadingLight(level, pos, holdTicks, GEYSER_FADE_TICKS);
        }
    }

    // Rising particles spread over the wall's area.
    private static void spawnWallColumn(ServerLevel level, Vec3 origin, Vec3 look, Vec3 perp,
            double distance, double intensity) {
        RandomSource random = level.m_213780_();
        // At least 20 base particles, or three per block of depth: a 14-block wall emits 42 at
        // full intensity and 21 at half.
        int count = (int) Math.ceil(Math.max(20, distance * 3.0) * intensity);
        for (int i = 0; i < count; i++) {
            double widthOffset = (random.m_188500_() - 0.5) * WALL_WIDTH;
            double depthOffset = random.m_188500_() * distance;
            double px = origin.f_82479_ + look.f_82479_ * depthOffset + perp.f_82479_ * widthOffset;
            double pz = origin.f_82481_ + look.f_82481_ * depthOffset + perp.f_82481_ * widthOffset;
            double upSpeed = 0.6 + random.m_188500_() * 0.5;
            level.m_8767_(ParticleTypes.f_123745_, px, origin.f_82480_ + 0.05, pz, 0, 0.0, upSpeed, 0.0, 1.0);
        }
    }

    private static void spawnRingEdgeLight(ServerLevel level, Vec3 origin, double radius) {
        RandomSource random = level.m_213780_();
        // One random point on the ring per call, using placeFadingLight with no hold plus a quiet
        // high-pitched explosion sound.
        double angle = random.m_188500_() * Math.PI * 2;
        double px = origin.f_82479_ + Math.cos(angle) * radius;
        double pz = origin.f_82481_ + Math.sin(angle) * radius;
        BlockPos pos = BlockPos.m_274561_(px, origin.f_82480_, pz);
        placeFadingLight(level, pos, 0, RING_LIGHT_FADE_TICKS);
        level.m_6263_(null, px, origin.f_82480_, pz,
                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
                SoundSource.PLAYERS, 0.25f, 1.7f + random.m_188501_() * 0.2f);
    }

    // A light block fades out over fadeSteps ticks after holding for holdTicks, then the previous state is restored.
    private static void placeFadingLight(ServerLevel level, BlockPos pos, int holdTicks, int fadeSteps) {
        BlockState previous = level.m_8055_(pos);
        // Only air is replaced, so the restore step puts back that same state and never overwrites
        // a real block.
        if (!previous.m_60795_()) return;
        level.m_7731_(pos, Blocks.f_152480_.m_49966_().m_61124_(LightBlock.f_153657_, 15), 3);
        for (int step = 1; step <= fadeSteps; step++) {
            // Integer steps from 15 to 0: with 10 steps the levels are 14, 12, 11, 9, 8, 6, 5, 3,
            // 2, then 0, which restores the old state.
            final int fadedLevel = Math.max(0, 15 - (15 * step) / fadeSteps);
            int tick = holdTicks + step;
            DracoWeaponsMod.queueServerWork(tick, () -> {
                // Each step first checks that a light block is still there, so if something else
                // replaced it, that step changes nothing.
                if (!level.m_8055_(pos).m_60713_(Blocks.f_152480_))
                    return;
                if (fadedLevel <= 0) {
                    level.m_7731_(pos, previous, 3);
                } else {
                    level.m_7731_(pos, Blocks.f_152480_.m_49966_()
                            .m_61124_(LightBlock.f_153657_, fadedLevel), 3);
                }
            });
        }
    }

    // Ring of particles in a thin band just inside the radius.
    private static void spawnGeyserRing(ServerLevel level, Vec3 origin, double radius) {
        RandomSource random = level.m_213780_();
        // Larger rings get more particles: radius 8 gives 13 per tick, radius 1.5 gives 6.
        int count = (int) (5 + radius);
        double ringBand = 0.4;
        for (int i = 0; i < count; i++) {
            double angle = random.m_188500_() * Math.PI * 2;
            // Points fall within 0.4 inside the radius, clamped at the centre, so a radius near
            // zero collapses to a dot.
            double dist = Math.max(0, radius - random.m_188500_() * ringBand);
            double px = origin.f_82479_ + Math.cos(angle) * dist;
            double pz = origin.f_82481_ + Math.sin(angle) * dist;
            level.m_8767_(ParticleTypes.f_123745_, px, origin.f_82480_ + 0.05, pz, 0, 0.0, 0.0, 0.0, 1.0);
        }
    }

    // Rising particles scattered evenly over the geyser's disc.
    private static void spawnGeyserColumn(ServerLevel level, Vec3 origin, double radius, double intensity) {
        RandomSource random = level.m_213780_();
        // Full intensity at radius 8 gives 23 particles; half intensity rounds up to 12.
        int count = (int) Math.ceil((15 + radius) * intensity);
        for (int i = 0; i < count; i++) {
            double angle = random.m_188500_() * Math.PI * 2;
            // Taking the square root of a uniform sample spreads the points evenly over the disc's
            // area rather than crowding them at the centre.
            double dist = Math.sqrt(random.m_188500_()) * radius;
            double px = origin.f_82479_ + Math.cos(angle) * dist;
            double pz = origin.f_82481_ + Math.sin(angle) * dist;
            double upSpeed = 0.6 + random.m_188500_() * 0.5;
            level.m_8767_(ParticleTypes.f_123745_, px, origin.f_82480_ + 0.05, pz, 0, 0.0, upSpeed, 0.0, 1.0);
        }
    }

}
