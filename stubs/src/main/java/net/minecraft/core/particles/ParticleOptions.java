// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): what a particle is spawned with.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
