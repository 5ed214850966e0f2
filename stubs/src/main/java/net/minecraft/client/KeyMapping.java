// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a key mapping; the host presses and releases it.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	public final String name;
	public final int key;
	public final String category;
	private boolean down;
	private int clicks;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
		this.category = category;
		ALL.add(this);
	}

	public boolean m_90857_() {
		return down;
	}

	// True once for each press not consumed yet.
	public boolean m_90859_() {
		if (clicks == 0)
			return false;
		clicks--;
		return true;
	}

	public void press() {
		down = true;
		clicks++;
	}

	public void release() {
		down = false;
	}

	static void releaseAll() {
		for (KeyMapping mapping : ALL) {
			mapping.down = false;
			mapping.clicks = 0;
		}
	}
}
