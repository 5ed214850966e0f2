// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the client registration event for particle providers.
package net.minecraftforge.client.event;

import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
	private final Map<ParticleType<?>, ParticleProvider<?>> into;

	public RegisterParticleProvidersEvent(Map<ParticleType<?>, ParticleProvider<?>> into) {
		this.into = into;
	}

	// The provider is made with a fresh host SpriteSet.
	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, Function<SpriteSet, ParticleProvider<T>> registration) {
		into.put(type, registration.apply(new SpriteSet()));
	}
}
