// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): projectile helpers.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
	// The entity (not the shooter) in the box, passing the filter, whose box the segment enters first; or null.
	public static EntityHitResult m_37304_(Level level, Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter) {
		EntityHitResult nearest = null;
		double nearestDistance = Double.MAX_VALUE;
		for (Entity entity : level.m_6443_(Entity.class, box, e -> e != shooter && filter.test(e))) {
			Optional<Vec3> hit = entity.m_20191_().clip(from, to);
			if (hit.isPresent() && from.m_82557_(hit.get()) < nearestDistance) {
				nearestDistance = from.m_82557_(hit.get());
				nearest = new EntityHitResult(entity, hit.get());
			}
		}
		return nearest;
	}
}
