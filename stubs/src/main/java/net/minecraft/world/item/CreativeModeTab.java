// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a creative inventory tab.
package net.minecraft.world.item;

public class CreativeModeTab {
}
