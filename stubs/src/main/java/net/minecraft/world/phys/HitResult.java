// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the result of a ray hit.
package net.minecraft.world.phys;

public abstract class HitResult {
	public final Vec3 location;

	protected HitResult(Vec3 location) {
		this.location = location;
	}
}
