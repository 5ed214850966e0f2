// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): effect categories.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
