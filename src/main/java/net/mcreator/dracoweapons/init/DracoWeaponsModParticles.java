/*
 * Client-only handler on the mod event bus that links each custom particle type to a factory
 * drawing from its sprite set.
 */
package net.mcreator.dracoweapons.init;

import net.mcreator.dracoweapons.client.particle.AcidexplosionParticle;
import net.mcreator.dracoweapons.client.particle.ShotgunacidParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DracoWeaponsModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() works here because this event fires only after the particle type registry is
		// filled; each provider method receives the sprite set loaded for that type's name.
		event.registerSpriteSet(DracoWeaponsModParticleTypes.SHOTGUNACID.get(), ShotgunacidParticle::provider);
		event.registerSpriteSet(DracoWeaponsModParticleTypes.ACIDEXPLOSION.get(), AcidexplosionParticle::provider);
	}
}
