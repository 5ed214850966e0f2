// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a player's abilities (f_35937_: instant build, as in creative).
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35937_;
}
