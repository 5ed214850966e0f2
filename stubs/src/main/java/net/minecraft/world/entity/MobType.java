// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): mob types (f_21641_ is undead).
package net.minecraft.world.entity;

public class MobType {
	public static final MobType UNDEFINED = new MobType();
	public static final MobType f_21641_ = new MobType();
}
