// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a codec for one entry of a map (a record's field).
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Map;
import java.util.function.Function;

public final class MapCodec<A> {
	private final Function<Map<?, ?>, DataResult<A>> decoder;
	private final Function<A, DataResult<Map<String, Object>>> encoder;

	public MapCodec(Function<Map<?, ?>, DataResult<A>> decoder, Function<A, DataResult<Map<String, Object>>> encoder) {
		this.decoder = decoder;
		this.encoder = encoder;
	}

	public DataResult<A> decode(Map<?, ?> map) {
		return decoder.apply(map);
	}

	// The entries this value encodes to.
	public DataResult<Map<String, Object>> encode(A value) {
		return encoder.apply(value);
	}

	// The fallback when the entry is absent or does not decode.
	public MapCodec<A> orElse(A fallback) {
		return new MapCodec<>(map -> {
			DataResult<A> value = decode(map);
			return value.error().isPresent() ? DataResult.success(fallback) : value;
		}, encoder);
	}

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this, getter);
	}
}
