// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): one statistic (a type and its value).
package net.minecraft.stats;

public class Stat<T> {
	public final StatType<T> type;
	public final T value;

	Stat(StatType<T> type, T value) {
		this.type = type;
		this.value = value;
	}
}
