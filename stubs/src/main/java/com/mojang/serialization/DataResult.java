// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the outcome of a decode or encode, a value or an error message.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;

public final class DataResult<A> {
	private final A value;
	private final String message;

	private DataResult(A value, String message) {
		this.value = value;
		this.message = message;
	}

	public static <A> DataResult<A> success(A value) {
		return new DataResult<>(value, null);
	}

	public static <A> DataResult<A> error(String message) {
		return new DataResult<>(null, message);
	}

	public Optional<A> result() {
		return message == null ? Optional.of(value) : Optional.empty();
	}

	public Optional<String> error() {
		return Optional.ofNullable(message);
	}

	public <B> DataResult<B> map(Function<? super A, ? extends B> f) {
		return message == null ? success(f.apply(value)) : error(message);
	}

	public <B> DataResult<B> flatMap(Function<? super A, DataResult<B>> f) {
		return message == null ? f.apply(value) : error(message);
	}

	public DataResult<A> mapError(Function<String, String> f) {
		return message == null ? this : error(f.apply(message));
	}
}
