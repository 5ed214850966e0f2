// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): an entity: id, position, motion, rotation, box and flags (no physics).
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

/**
 * Holds an entity's position, motion, rotation and flags in plain fields and gives each new entity
 * the next id from a static counter, with no physics.
 */
public class Entity extends CapabilityProvider<Entity> {
	private static int nextId;

	public float f_19789_;
	public int f_19802_;
	protected int id = ++nextId;
	private Level level;
	private final double width, height, eyeHeight;
	private double x, y, z;
	private Vec3 motion = Vec3.f_82478_;
	private float yRot, xRot;
	private boolean onGround, sprinting, sneaking, noGravity;
	protected boolean removed;
	private int fireTicks;
	private float stepHeight = 0.6f;
	private CompoundTag persistentData;
	private final RandomSource random = RandomSource.m_216327_();

	public Entity(EntityType<?> type, Level level) {
		this(type.width, type.height, 0.85 * type.height, level);
	}

	// Host-side: players and mobs give their size directly.
	protected Entity(double width, double height, double eyeHeight, Level level) {
		super(Entity.class);
		this.width = width;
		this.height = height;
		this.eyeHeight = eyeHeight;
		this.level = level;
		gatherCapabilities();
	}

	// Host-side: ticks the invulnerable time down.
	public void tick() {
		// This tick only counts the invulnerable time down, so the fire ticks never fall, unlike
		// Minecraft, whose base tick burns them away.
		if (f_19802_ > 0)
			f_19802_--;
	}

	public int m_19879_() {
		return id;
	}

	public Level m_9236_() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6021_(double x, double y, double z) {
		setPos(x, y, z);
	}

	public void m_7678_(double x, double y, double z, float yaw, float pitch) {
		setPos(x, y, z);
		yRot = yaw;
		xRot = pitch;
	}

	public double m_20238_(Vec3 v) {
		return m_20182_().m_82557_(v);
	}

	public double m_20275_(double x, double y, double z) {
		return m_20238_(new Vec3(x, y, z));
	}

	public Vec3 m_20184_() {
		return motion;
	}

	public void m_20256_(Vec3 motion) {
		this.motion = motion;
	}

	public void m_20334_(double x, double y, double z) {
		motion = new Vec3(x, y, z);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void setYRot(float yaw) {
		yRot = yaw;
	}

	public void setXRot(float pitch) {
		xRot = pitch;
	}

	public float m_20206_() {
		return (float) height;
	}

	public AABB m_20191_() {
		return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
	}

	public Vec3 m_146892_() {
		return new Vec3(x, y + eyeHeight, z);
	}

	/**
	 * The partial tick is ignored here, unlike Minecraft, which interpolates the eye position
	 * between the last and current tick.
	 */
	public Vec3 m_20299_(float partialTick) {
		return m_146892_();
	}

	// Yaw 0 faces +z, pitch -90 looks up.
	public Vec3 m_20154_() {
		double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/**
	 * The partial tick is ignored, unlike Minecraft, which interpolates the rotation.
	 */
	public Vec3 m_20252_(float partialTick) {
		return m_20154_();
	}

	public boolean m_20096_() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	public boolean m_20142_() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean m_6144_() {
		return sneaking;
	}

	public void setShiftKeyDown(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_213877_() {
		return removed;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public boolean m_5833_() {
		return false;
	}

	public boolean m_6087_() {
		return false;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	// Seconds on fire; never shortens a longer burn.
	public void m_20254_(int seconds) {
		fireTicks = Math.max(fireTicks, seconds * 20);
	}

	public int getRemainingFireTicks() {
		return fireTicks;
	}

	public void m_274367_(float stepHeight) {
		this.stepHeight = stepHeight;
	}

	public float getStepHeight() {
		return stepHeight;
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public RandomSource m_217043_() {
		return random;
	}

	/**
	 * The event is only recorded in the level's list, unlike Minecraft, which dispatches it to
	 * listeners.
	 */
	public void m_146850_(GameEvent event) {
		level.gameEvents.add(new Level.GameEventRecord(this, event));
	}
}
