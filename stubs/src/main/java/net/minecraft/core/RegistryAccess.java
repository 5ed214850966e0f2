// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the level's registry access (damage types only: the only registry the mod reads through it).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

public class RegistryAccess {
	public static final RegistryAccess INSTANCE = new RegistryAccess();

	@SuppressWarnings("unchecked")
	public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<T>> registry) {
		return key -> (Holder<T>) Holder.direct(DamageTypes.byKey((ResourceKey<DamageType>) (ResourceKey<?>) key));
	}
}
