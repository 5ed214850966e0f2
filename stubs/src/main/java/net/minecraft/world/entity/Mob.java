// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a mob: no-AI flag and mob type.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	private boolean noAi;

	public Mob(Level level) {
		super(0.6, 1.95, 0.85 * 1.95, level);
	}

	public boolean m_21525_() {
		return noAi;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public void setMobType(MobType type) {
		mobType = type;
	}
}
