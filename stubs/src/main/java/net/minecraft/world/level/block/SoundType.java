// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the block sound types the mod names.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56721_ = new SoundType();
	public static final SoundType f_56730_ = new SoundType();
	public static final SoundType f_56742_ = new SoundType();
	public static final SoundType f_56746_ = new SoundType();
	public static final SoundType f_56763_ = new SoundType();
}
