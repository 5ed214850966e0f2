// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a level seen for reading.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
