// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): codecs over registry ids.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import java.util.ArrayList;
import java.util.List;

public final class RegistryCodecs {
	// One id or a list of ids, each resolved through the registry of that key; an unknown id is an error. Encodes to a list of ids.
	public static <E> Codec<HolderSet<E>> m_206277_(ResourceKey<? extends Registry<E>> key) {
		return Codec.of(in -> {
			IForgeRegistry<E> registry = ForgeRegistries.forKey(key);
			List<E> values = new ArrayList<>();
			for (Object id : in instanceof List<?> list ? list : List.of(in)) {
				DataResult<E> value = ResourceLocation.f_135803_.parse(id)
						.flatMap(name -> registry.containsKey(name) ? DataResult.success(registry.getValue(name)) : DataResult.error("Unknown id: " + name));
				if (value.error().isPresent())
					return DataResult.error(value.error().get());
				values.add(value.result().get());
			}
			return DataResult.success(new HolderSet<>(values));
		}, set -> DataResult.success(set.stream().map(value -> ForgeRegistries.forKey(key).getKey(value).toString()).toList()));
	}
}
