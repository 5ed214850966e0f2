// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the six directions (a capability's side).
package net.minecraft.core;

public enum Direction { DOWN, UP, NORTH, SOUTH, WEST, EAST }
