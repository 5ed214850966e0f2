// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a shader, known by name.
package net.minecraft.client.renderer;

public record ShaderInstance(String name) {
}
