// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the settings of a world-generation feature.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
