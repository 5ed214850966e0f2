/*
 * Declares the two custom particle types under "draco_weapons"; their client-side rendering is
 * hooked up in DracoWeaponsModParticles.
 */
package net.mcreator.dracoweapons.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DracoWeaponsModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "draco_weapons");
	/**
	 * Passing true sets the type's override-limiter flag, so the client spawns these particles
	 * even beyond its usual distance and particle-setting limits.
	 */
	public static final RegistryObject<SimpleParticleType> SHOTGUNACID = REGISTRY.register("shotgunacid", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> ACIDEXPLOSION = REGISTRY.register("acidexplosion", () -> new SimpleParticleType(true));
}
