// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the registry behind IForgeRegistry; some registries make unknown ids on demand.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

class ForgeRegistry<T> implements IForgeRegistry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	/** Makes the value of an unregistered id, or answers null; null for none. */
	@Nullable
	private final Function<ResourceLocation, T> onDemand;
	private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new HashMap<>();

	ForgeRegistry(ResourceKey<? extends Registry<T>> key, @Nullable Function<ResourceLocation, T> onDemand) {
		this.key = key;
		this.onDemand = onDemand;
	}

	@Override
	public ResourceKey<? extends Registry<T>> getRegistryKey() {
		return key;
	}

	@Override
	public T getValue(ResourceLocation id) {
		T value = values.get(id);
		if (value == null && onDemand != null && (value = onDemand.apply(id)) != null)
			register(id, value);
		return value;
	}

	@Override
	public ResourceLocation getKey(T value) {
		return ids.get(value);
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return getValue(id) != null;
	}

	@Override
	public Collection<T> getValues() {
		return values.values();
	}

	@Override
	public void register(ResourceLocation id, T value) {
		values.put(id, value);
		ids.put(value, id);
	}
}
