// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a screen; only the held modifier keys, which the host sets.
package net.minecraft.client.gui.screens;

public class Screen {
	private static boolean shift;
	private static boolean control;

	public static boolean m_96638_() {
		return shift;
	}

	public static boolean m_96637_() {
		return control;
	}

	public static void setModifierKeys(boolean shiftDown, boolean controlDown) {
		shift = shiftDown;
		control = controlDown;
	}
}
