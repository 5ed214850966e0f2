// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): note block instruments the mod names.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
	BASEDRUM, SNARE
}
