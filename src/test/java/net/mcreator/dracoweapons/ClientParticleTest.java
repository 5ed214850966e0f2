/*
 * Builds the acid explosion particle through the provider registered for its type on the client.
 * Checks its starting fields, then ticks it through its twelve-tick life, watching the spin, the
 * removal flag and the sprite frame at each tick.
 */
package net.mcreator.dracoweapons;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.dracoweapons.init.DracoWeaponsModParticleTypes;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.client.loading.ClientModLoader;

class ClientParticleTest extends ModTest {
	@Test
	@SuppressWarnings("unchecked")
	void acidExplosionParticleHasItsSizeLifeAndSpin() {
		SimpleParticleType type = DracoWeaponsModParticleTypes.ACIDEXPLOSION.get();
		// Spawns the particle at (1, 2, 3) with speed (0.1, 0.2, 0.3); the speed must come through
		// unchanged.
		TextureSheetParticle particle = (TextureSheetParticle) ((ParticleProvider<SimpleParticleType>) ClientModLoader.particleProviders().get(type))
				.m_6966_(type, client.f_91073_, 1, 2, 3, 0.1, 0.2, 0.3);
		// The third value is written as the product 0.2f * 3.8f so the float matches exactly. The
		// fourth is the twelve-tick life.
		assertEquals(List.of(0.9f, 0.9f, 0.2f * 3.8f, 12, 0f, false), List.of(particle.width, particle.height, particle.f_107663_, particle.f_107225_,
				particle.f_107226_, particle.f_107219_));
		assertEquals(List.of(0.1, 0.2, 0.3), List.of(particle.f_107215_, particle.f_107216_, particle.f_107217_));
		// At partial tick 0.5 the particle reports this fixed light value.
		assertEquals(15728880, particle.m_6355_(0.5f));
		assertEquals(ParticleRenderType.f_107432_, particle.m_7556_());
		List<Integer> frames = new ArrayList<>();
		// On each tick one field moves by -0.1 and the other trails it by one tick, so after tick
		// n they are -0.1n and -0.1(n-1). The removal flag is set only on tick 12.
		for (int age = 1; age <= 12; age++) {
			particle.m_5989_();
			assertEquals(-0.1f * (age - 1), particle.f_107204_, 1e-5);
			assertEquals(-0.1f * age, particle.f_107231_, 1e-5);
			assertEquals(age == 12, particle.f_107220_);
			frames.add(particle.sprite.age());
		}
		// The frame steps every second tick; the removing tick keeps the last one.
		assertEquals(List.of(1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 6), frames);
		assertEquals(7, particle.sprite.lifetime());
	}
}
