// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the ender dragon (a boss mob).
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class EnderDragon extends Mob {
	public EnderDragon(Level level) {
		super(level);
	}
}
