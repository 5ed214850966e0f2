// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a client particle: position, motion, age and the base tick.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	public double x, y, z;
	public float width = 0.2f, height = 0.2f;
	public double f_107215_, f_107216_, f_107217_;
	public int f_107224_;
	public int f_107225_;
	public float f_107226_;
	public boolean f_107219_ = true;
	public boolean f_107220_;
	public float f_107231_, f_107204_;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	protected void m_107250_(float width, float height) {
		this.width = width;
		this.height = height;
	}

	// Ages by one; removed once the age reaches the lifetime, else falls by gravity and moves by its motion.
	public void m_5989_() {
		if (++f_107224_ >= f_107225_) {
			f_107220_ = true;
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		x += f_107215_;
		y += f_107216_;
		z += f_107217_;
	}

	// Packed block and sky light; the stand-in has no light, so 0.
	public int m_6355_(float partialTick) {
		return 0;
	}

	public abstract ParticleRenderType m_7556_();
}
