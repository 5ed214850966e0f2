// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): an attribute (named by its description id).
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final String name;

	public Attribute(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
