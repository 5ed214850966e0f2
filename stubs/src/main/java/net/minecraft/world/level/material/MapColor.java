// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the map colours the mod names.
package net.minecraft.world.level.material;

public class MapColor {
	public static final MapColor f_283889_ = new MapColor();
}
