// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the two hands.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
