// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a registry seen through the level's registry access.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
	Holder<T> m_246971_(ResourceKey<T> key);
}
