// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): an effect type and its callbacks (the vanilla ones do nothing in this host).
package net.minecraft.world.effect;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MobEffect {
	// Category and colour are not read in this host.
	public MobEffect(MobEffectCategory category, int color) {
	}

	// Runs on each tick where m_6584_ holds.
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	// Runs when the effect is removed from the entity.
	public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
	}

	public boolean m_8093_() {
		return false;
	}

	// An instant effect applied once.
	public void m_19461_(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity entity, int amplifier, double health) {
		m_6742_(entity, amplifier);
	}
}
