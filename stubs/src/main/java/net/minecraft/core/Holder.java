// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a holder of a registry value.
package net.minecraft.core;

public interface Holder<T> {
	T value();

	static <T> Holder<T> direct(T value) {
		return () -> value;
	}
}
