/*
 * Neutral mob effect with no behaviour beyond its colour; its m_6584_ override answers true for
 * every duration and amplifier.
 */
package net.mcreator.dracoweapons.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SoulSightMobEffect extends MobEffect {
	public SoulSightMobEffect() {
		super(MobEffectCategory.NEUTRAL, 53199);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
