// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the warden (a mob the mod counts among bosses).
package net.minecraft.world.entity.monster.warden;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Warden extends Mob {
	public Warden(Level level) {
		super(level);
	}
}
