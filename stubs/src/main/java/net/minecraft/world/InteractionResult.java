// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the outcome of a use.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL
}
