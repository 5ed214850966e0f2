// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): decodes a value from plain Java values (Map, List, String, Boolean, Number) and encodes it back.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;

public interface Codec<A> {
	Codec<Boolean> BOOL = of(in -> in instanceof Boolean b ? DataResult.success(b) : DataResult.error("Not a boolean: " + in), DataResult::success);

	DataResult<A> parse(Object input);

	DataResult<Object> encodeStart(A value);

	static <A> Codec<A> of(Function<Object, DataResult<A>> decoder, Function<A, DataResult<Object>> encoder) {
		return new Codec<>() {
			public DataResult<A> parse(Object input) {
				return decoder.apply(input);
			}

			public DataResult<Object> encodeStart(A value) {
				return encoder.apply(value);
			}
		};
	}

	// A required entry of a map.
	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(map -> map.containsKey(name) ? parse(map.get(name)).mapError(e -> name + ": " + e) : DataResult.error("No key " + name),
				value -> encodeStart(value).map(v -> Map.of(name, v)));
	}

	// An entry that may be absent (then the fallback); the fallback is left out when encoding.
	default MapCodec<A> optionalFieldOf(String name, A fallback) {
		MapCodec<A> field = fieldOf(name);
		return new MapCodec<>(map -> map.containsKey(name) ? field.decode(map) : DataResult.success(fallback),
				value -> value.equals(fallback) ? DataResult.success(Map.of()) : field.encode(value));
	}
}
