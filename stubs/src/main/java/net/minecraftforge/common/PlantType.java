// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): Forge's kinds of plant.
package net.minecraftforge.common;

public enum PlantType {
	PLAINS
}
