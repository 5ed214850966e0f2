// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a particle type's sprites; records each frame asked for.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class SpriteSet {
	public final List<TextureAtlasSprite> asked = new ArrayList<>();

	public TextureAtlasSprite m_5819_(int age, int lifetime) {
		TextureAtlasSprite sprite = new TextureAtlasSprite(age, lifetime);
		asked.add(sprite);
		return sprite;
	}

	// A random pick; the stand-in answers the first frame.
	TextureAtlasSprite pick() {
		return new TextureAtlasSprite(0, 0);
	}
}
