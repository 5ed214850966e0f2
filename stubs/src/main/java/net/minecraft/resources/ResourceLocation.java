// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a namespaced id ("namespace:path").
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public final class ResourceLocation {
	public static final Codec<ResourceLocation> f_135803_ = Codec.of(in -> {
		if (!(in instanceof String id))
			return DataResult.error("Not a string: " + in);
		try {
			return DataResult.success(new ResourceLocation(id));
		} catch (ResourceLocationException e) {
			return DataResult.error(e.getMessage());
		}
	}, id -> DataResult.success(id.toString()));

	private final String namespace;
	private final String path;

	// No ':' means the "minecraft" namespace.
	public ResourceLocation(String id) {
		// Here ":x" leaves an empty namespace and "a:" an empty path, and the check below rejects
		// both; the game reads ":x" as minecraft:x and allows an empty path.
		this(id.indexOf(':') < 0 ? "minecraft" : id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
	}

	public ResourceLocation(String namespace, String path) {
		if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+"))
			throw new ResourceLocationException("Invalid resource location: " + namespace + ":" + path);
		this.namespace = namespace;
		this.path = path;
	}

	public String m_135815_() {
		return path;
	}

	public String m_135827_() {
		return namespace;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation other && namespace.equals(other.namespace) && path.equals(other.path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
