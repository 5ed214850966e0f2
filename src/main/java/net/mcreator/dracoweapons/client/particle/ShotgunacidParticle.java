/*
 * Animates a spinning acid sprite on the client. The nested provider holds one SpriteSet and
 * passes it to every particle it creates. The constructor fixes the size, the lifetime and a
 * constant spin, and each tick advances the angle and picks a frame from that set.
 */
package net.mcreator.dracoweapons.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Same form as AcidexplosionParticle, but smaller, shorter-lived and spinning the other way.
 */
@OnlyIn(Dist.CLIENT)
public class ShotgunacidParticle extends TextureSheetParticle {

	/**
	 * Kept so that m_5989_ can pick a new frame from the same set on each tick.
	 */
	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	public static ShotgunacidParticleProvider provider(SpriteSet spriteSet) {
		return new ShotgunacidParticleProvider(spriteSet);
	}

	public static class ShotgunacidParticleProvider implements ParticleProvider<SimpleParticleType> {

		private final SpriteSet spriteSet;

		public ShotgunacidParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new ShotgunacidParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected ShotgunacidParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.4f, 0.4f);
		this.f_107663_ *= 1.5F;
		this.f_107225_ = 7;
		this.f_107226_ = 0;
		this.f_107219_ = false;
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		// The angle grows by exactly 0.2 each tick, reaching 1.4 after 7 ticks.
		this.angularVelocity = 0.2f;
		this.angularAcceleration = 0.0f;
		this.m_108339_(spriteSet);
	}

	@Override
	public int m_6355_(float partialTick) {
		// Full brightness, as for AcidexplosionParticle.
		return 15728880;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107432_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// The old angle is saved before the spin is added, so the two differ by 0.2 after every
		// tick.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
		// Frames stop changing once f_107220_ is set; for f_107224_ values of 0, 2, 4 and 6, the
		// frame index is 1, 2, 3 and 4 of 7.
		if (!this.f_107220_)
			this.m_108337_(this.spriteSet.m_5819_((int) (1 + (f_107224_ / 2) % 7), 7));
	}

}
