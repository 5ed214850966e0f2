/*
 * A client-side sprite particle that spins at a steady rate and steps through seven animation
 * frames, two ticks each. The nested provider turns each spawn request into a new instance that
 * holds the shared sprite set.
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

@OnlyIn(Dist.CLIENT)
public class AcidexplosionParticle extends TextureSheetParticle {

	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	public static AcidexplosionParticleProvider provider(SpriteSet spriteSet) {
		return new AcidexplosionParticleProvider(spriteSet);
	}

	public static class AcidexplosionParticleProvider implements ParticleProvider<SimpleParticleType> {

		private final SpriteSet spriteSet;

		public AcidexplosionParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new AcidexplosionParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected AcidexplosionParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.9f, 0.9f);
		this.f_107663_ *= 3.8F;
		this.f_107225_ = 12;
		this.f_107226_ = 0;
		this.f_107219_ = false;
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		// The angle changes by -0.1 each tick, and with zero acceleration that rate never grows.
		this.angularVelocity = -0.1f;
		this.angularAcceleration = 0.0f;
		this.m_108339_(spriteSet);
	}

	@Override
	public int m_6355_(float partialTick) {
		// Returns the same packed light value on every frame, whatever partialTick or position.
		return 15728880;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107432_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// The previous angle is saved before advancing, so rendering can interpolate between the
		// two.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
		// The frame is 1 + (f_107224_ / 2) % 7 with integer division: 5 gives 1 + 2 = 3, 13 gives
		// 7, and 14 wraps back to 1, so each frame shows for two ticks.
		if (!this.f_107220_)
			this.m_108337_(this.spriteSet.m_5819_((int) (1 + (f_107224_ / 2) % 7), 7));
	}

}
