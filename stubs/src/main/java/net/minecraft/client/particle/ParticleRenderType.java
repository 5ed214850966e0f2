// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): how a particle is drawn; only the kind the mod names.
package net.minecraft.client.particle;

public enum ParticleRenderType {
	f_107432_
}
