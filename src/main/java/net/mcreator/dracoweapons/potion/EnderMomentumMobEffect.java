/*
 * A beneficial mob effect whose hooks hand the affected entity to two procedures: the tick
 * procedure whenever m_6742_ runs, and the expiry procedure from m_6386_.
 */
package net.mcreator.dracoweapons.potion;

import net.mcreator.dracoweapons.procedures.EnderMomentumEffectExpiresProcedure;
import net.mcreator.dracoweapons.procedures.EnderMomentumOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class EnderMomentumMobEffect extends MobEffect {
	public EnderMomentumMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16085427);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		EnderMomentumOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass runs first, so its own handling finishes before the procedure changes the
		// entity.
		super.m_6386_(entity, attributeMap, amplifier);
		EnderMomentumEffectExpiresProcedure.execute(entity);
	}
}
