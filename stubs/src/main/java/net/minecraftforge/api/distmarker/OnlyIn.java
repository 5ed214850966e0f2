// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): marks code present on one side only (a marker, both sides are present here).
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
