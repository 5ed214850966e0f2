// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): builds a record's codec from its fields, each with its getter.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Works on plain Java maps only and groups exactly five fields, unlike the DataFixerUpper builder,
 * which takes any DynamicOps and one to sixteen fields.
 */
public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> codec;
	private final Function<O, F> getter;

	public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) {
		this.codec = codec;
		this.getter = getter;
	}

	public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		MapCodec<O> fields = builder.apply(new Instance<>()).codec;
		return Codec.of(in -> in instanceof Map<?, ?> map ? fields.decode(map) : DataResult.error("Not a map: " + in), value -> fields.encode(value).map(m -> m));
	}

	// Decodes the fields in order and hands their values to make; encodes each field from its getter.
	private static <O> RecordCodecBuilder<O, O> of(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> make) {
		return new RecordCodecBuilder<O, O>(new MapCodec<O>(map -> {
			Object[] values = new Object[fields.size()];
			for (int i = 0; i < values.length; i++) {
				DataResult<?> field = fields.get(i).codec.decode(map);
				// Returns the first failing field's error alone, whereas the real builder decodes
				// every field and joins their errors.
				if (field.error().isPresent())
					return DataResult.error(field.error().get());
				values[i] = field.result().get();
			}
			return DataResult.success(make.apply(values));
		}, value -> {
			Map<String, Object> out = new LinkedHashMap<>();
			for (RecordCodecBuilder<O, ?> field : fields) {
				DataResult<Map<String, Object>> entries = field.encodeFrom(value);
				if (entries.error().isPresent())
					return entries;
				out.putAll(entries.result().get());
			}
			return DataResult.success(out);
		}), Function.identity());
	}

	private DataResult<Map<String, Object>> encodeFrom(O value) {
		return codec.encode(getter.apply(value));
	}

	public static final class Instance<O> {
		public <F1, F2, F3, F4, F5> Group5<O, F1, F2, F3, F4, F5> group(RecordCodecBuilder<O, F1> a, RecordCodecBuilder<O, F2> b, RecordCodecBuilder<O, F3> c, RecordCodecBuilder<O, F4> d, RecordCodecBuilder<O, F5> e) {
			return new Group5<>(a, b, c, d, e);
		}
	}

	public record Group5<O, F1, F2, F3, F4, F5>(RecordCodecBuilder<O, F1> a, RecordCodecBuilder<O, F2> b, RecordCodecBuilder<O, F3> c, RecordCodecBuilder<O, F4> d, RecordCodecBuilder<O, F5> e) {
		@SuppressWarnings("unchecked")
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function5<F1, F2, F3, F4, F5, O> make) {
			return of(List.of(a, b, c, d, e), v -> make.apply((F1) v[0], (F2) v[1], (F3) v[2], (F4) v[3], (F5) v[4]));
		}
	}

	public interface Function5<T1, T2, T3, T4, T5, R> {
		R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);
	}
}
