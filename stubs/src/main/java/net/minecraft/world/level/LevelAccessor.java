// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a level as procedures see it.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader {
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	// The floor height at pos: above 0 where the block there has collision.
	double m_45573_(BlockPos pos);

	void m_7106_(ParticleOptions type, double x, double y, double z, double vx, double vy, double vz);
}
