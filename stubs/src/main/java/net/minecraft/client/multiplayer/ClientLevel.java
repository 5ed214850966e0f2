// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the client's level (client side, no blocks shared with the server).
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true, Level.OVERWORLD);
	}
}
