// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a sprite, named by the frame a SpriteSet answered (age of lifetime).
package net.minecraft.client.renderer.texture;

public record TextureAtlasSprite(int age, int lifetime) {
}
