package net.mcreator.dracoweapons.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Undoes what EnderMomentumOnEffectActiveTickProcedure sets: the default step height of 0.6 and
 * normal friction.
 */
public class EnderMomentumEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_274367_(0.6f);
		if (entity instanceof LivingEntity _entity)
			_entity.m_147244_(false);
	}
}
