// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a set of registry entries (values in the order given).
package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;

public record HolderSet<T>(List<T> values) {
	public Stream<T> stream() {
		return values.stream();
	}
}
