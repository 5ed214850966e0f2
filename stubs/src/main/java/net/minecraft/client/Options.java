// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the client options: the vanilla key mappings the mod reads.
package net.minecraft.client;

public class Options {
	public final KeyMapping f_92089_ = new KeyMapping("key.jump", 32, "key.categories.movement");
	public final KeyMapping f_92090_ = new KeyMapping("key.sneak", 340, "key.categories.movement");
	public final KeyMapping f_92096_ = new KeyMapping("key.attack", 0, "key.categories.gameplay");
}
