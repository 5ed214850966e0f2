// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a text component that can take appended parts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
	private final String text;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text) {
		this.text = text;
	}

	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public String getString() {
		StringBuilder all = new StringBuilder(text);
		for (Component sibling : siblings)
			all.append(sibling.getString());
		return all.toString();
	}
}
