// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the game window; width and height are the GUI-scaled size.
package com.mojang.blaze3d.platform;

public class Window {
	public int width = 320;
	public int height = 240;

	public int m_85445_() {
		return width;
	}

	public int m_85446_() {
		return height;
	}
}
