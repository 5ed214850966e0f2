// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the error for an invalid resource id.
package net.minecraft.resources;

public class ResourceLocationException extends RuntimeException {
	public ResourceLocationException(String message) {
		super(message);
	}
}
