/*
 * While m_20142_ holds, passes 1 to m_274367_ and turns the m_147244_ flag on for living entities;
 * otherwise it turns the flag off and passes 0.6.
 */
package net.mcreator.dracoweapons.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EnderMomentumOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20142_()) {
			entity.m_274367_(1);
			if (entity instanceof LivingEntity _entity)
				_entity.m_147244_(true);
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_147244_(false);
			entity.m_274367_(0.6f);
		}
	}
}
