// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a block state property holding an enum constant.
package net.minecraft.world.level.block.state.properties;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	public EnumProperty(String name) {
		super(name);
	}
}
