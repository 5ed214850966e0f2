// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a Forge registry: ids to values and back.
package net.minecraftforge.registries;

import java.util.Collection;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<T> {
	ResourceKey<? extends Registry<T>> getRegistryKey();

	@Nullable
	T getValue(ResourceLocation id);

	@Nullable
	ResourceLocation getKey(T value);

	boolean containsKey(ResourceLocation id);

	Collection<T> getValues();

	/** Host side: adds a value (DeferredRegister, and vanilla constants under minecraft: ids). */
	void register(ResourceLocation id, T value);
}
