// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a block state property holding a number.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty extends Property<Integer> {
	public IntegerProperty(String name) {
		super(name);
	}
}
