/*
 * Beneficial mob effect with no behaviour of its own; its m_6584_ override answers true for every
 * duration and amplifier.
 */
package net.mcreator.dracoweapons.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GraceMobEffect extends MobEffect {
	public GraceMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -5954366);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
