// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): game events (recorded on the level).
package net.minecraft.world.level.gameevent;

public class GameEvent {
	public static final GameEvent f_223704_ = new GameEvent();
}
