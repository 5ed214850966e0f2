// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): how a block reacts to a piston.
package net.minecraft.world.level.material;

public enum PushReaction {
	DESTROY
}
