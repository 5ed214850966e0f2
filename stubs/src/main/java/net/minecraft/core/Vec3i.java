// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): an integer x, y, z triple.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.List;

public class Vec3i {
	public static final Vec3i f_123288_ = new Vec3i(0, 0, 0);

	private final int x;
	private final int y;
	private final int z;

	public Vec3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int m_123341_() {
		return x;
	}

	public int m_123342_() {
		return y;
	}

	public int m_123343_() {
		return z;
	}

	// A list of 3 numbers, each within -max..max.
	public static Codec<Vec3i> m_194650_(int max) {
		return Codec.of(in -> {
			if (!(in instanceof List<?> list) || list.size() != 3 || !list.stream().allMatch(Number.class::isInstance))
				return DataResult.error("Not a list of 3 numbers: " + in);
			return within(new Vec3i(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue(), ((Number) list.get(2)).intValue()), max);
		}, v -> within(v, max).map(ok -> List.of(v.x, v.y, v.z)));
	}

	private static DataResult<Vec3i> within(Vec3i v, int max) {
		return Math.max(Math.abs(v.x), Math.max(Math.abs(v.y), Math.abs(v.z))) > max ? DataResult.error("Component beyond " + max + ": " + v) : DataResult.success(v);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Vec3i other && x == other.x && y == other.y && z == other.z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	/**
	 * The game's Vec3i prints as Vec3i{x=1, y=2, z=3}, while this stub prints [1, 2, 3].
	 */
	@Override
	public String toString() {
		return "[" + x + ", " + y + ", " + z + "]";
	}
}
