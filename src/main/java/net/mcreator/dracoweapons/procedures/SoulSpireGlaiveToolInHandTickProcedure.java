/*
 * Sets the given entity's f_19789_ to 0 on each call and ignores null.
 */
package net.mcreator.dracoweapons.procedures;

import net.minecraft.world.entity.Entity;

public class SoulSpireGlaiveToolInHandTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.f_19789_ = 0;
	}
}
