// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): how much a cube grows on every side.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	public final float grow;

	public CubeDeformation(float grow) {
		this.grow = grow;
	}
}
