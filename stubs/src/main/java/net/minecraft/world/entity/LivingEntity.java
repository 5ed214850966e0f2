// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a living entity: health, hurt and death, effects, equipment, item use.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Keeps health, absorption, effects, equipment and one item use in plain fields, and ticks them on
 * the host's own tick.
 */
public class LivingEntity extends Entity {
	public final List<InteractionHand> swings = new ArrayList<>();
	public final List<EquipmentSlot> breaks = new ArrayList<>();
	protected MobType mobType = MobType.UNDEFINED;
	private float maxHealth = 20, health = 20, absorption;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final AttributeMap attributes = new AttributeMap();
	private boolean discardFriction;
	private InteractionHand usedHand;
	private ItemStack usedStack;
	private int useRemaining;

	protected LivingEntity(double width, double height, double eyeHeight, Level level) {
		super(width, height, eyeHeight, level);
	}

	// Host-side: effects, then item use, then the invulnerable time.
	@Override
	public void tick() {
		for (MobEffectInstance effect : List.copyOf(effects.values()))
			if (!effect.tick(this) && effects.get(effect.m_19544_()) == effect)
				m_21195_(effect.m_19544_());
		if (usedHand != null) {
			usedStack.m_41720_().m_5929_(m_9236_(), this, usedStack, useRemaining);
			if (--useRemaining == 0) {
				InteractionHand hand = usedHand;
				usedHand = null;
				setItemInHand(hand, usedStack.m_41720_().m_5922_(usedStack, m_9236_(), this));
			}
		}
		super.tick();
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(maxHealth, health));
	}

	public float m_21233_() {
		return maxHealth;
	}

	// Host-side: also fills the health.
	public void setMaxHealth(float maxHealth) {
		this.maxHealth = maxHealth;
		health = maxHealth;
	}

	public void m_5634_(float amount) {
		if (health > 0)
			m_21153_(health + amount);
	}

	public float m_6103_() {
		return absorption;
	}

	public void m_7911_(float absorption) {
		this.absorption = Math.max(0, absorption);
	}

	@Override
	public boolean m_6084_() {
		return !removed && health > 0;
	}

	@Override
	public boolean m_6087_() {
		return m_6084_();
	}

	// Damage tagged f_268738_ ignores the invulnerable time.
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Any untagged hit is refused for all 20 invulnerable ticks, and neither armour nor
		// resistance lowers the amount. Minecraft instead lets a stronger hit deal its excess once
		// the timer is above 10, and a full hit at 10 or below.
		if (health <= 0 || f_19802_ > 0 && !source.m_269533_(DamageTypeTags.f_268738_))
			return false;
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return false;
		float absorbed = Math.min(absorption, event.getAmount());
		absorption -= absorbed;
		f_19802_ = 20;
		m_21153_(health - (event.getAmount() - absorbed));
		if (health <= 0)
			die(source);
		return true;
	}

	// Host-side: health drops to 0 and the entity dies from the source.
	public void kill(DamageSource source) {
		health = 0;
		die(source);
	}

	private void die(DamageSource source) {
		// Only a mob whose death event is not cancelled is removed, and it is removed at once.
		// Minecraft removes a dying mob only after its death animation.
		if (!MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)) && this instanceof Mob) {
			removed = true;
			m_9236_().removeEntity(this);
		}
	}

	public boolean m_7292_(MobEffectInstance effect) {
		// The new instance replaces any existing one, unlike Minecraft, which merges it into the
		// existing effect.
		effects.put(effect.m_19544_(), effect);
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = effects.remove(effect);
		if (removed != null)
			effect.m_6386_(this, attributes, removed.m_19564_());
		return removed != null;
	}

	public boolean m_21219_() {
		boolean any = !effects.isEmpty();
		for (MobEffect effect : List.copyOf(effects.keySet()))
			m_21195_(effect);
		return any;
	}

	public MobType m_6336_() {
		return mobType;
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(slotOf(hand));
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(slotOf(hand), stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	private static EquipmentSlot slotOf(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
	}

	public void m_21011_(InteractionHand hand, boolean updateSelf) {
		swings.add(hand);
	}

	public void m_21166_(EquipmentSlot slot) {
		breaks.add(slot);
	}

	public void m_21190_(InteractionHand hand) {
		m_21166_(slotOf(hand));
	}

	// Starts using the hand's stack for its use duration.
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (stack.m_41619_() || stack.getUseDuration() <= 0)
			return;
		usedHand = hand;
		usedStack = stack;
		useRemaining = stack.getUseDuration();
	}

	public boolean isUsingItem() {
		return usedHand != null;
	}

	public void releaseUsingItem() {
		if (usedHand == null)
			return;
		usedHand = null;
		usedStack.m_41720_().m_5551_(usedStack, m_9236_(), this, useRemaining);
	}

	public void m_147244_(boolean discardFriction) {
		this.discardFriction = discardFriction;
	}

	public boolean isDiscardFriction() {
		return discardFriction;
	}

	// The body yaw: the yaw in this host.
	public float m_5675_(float partialTick) {
		return m_146908_();
	}
}
