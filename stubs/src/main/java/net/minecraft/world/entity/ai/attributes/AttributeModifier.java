// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): an attribute modifier (only additions occur; the amount is what the host reads).
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
	public enum Operation { ADDITION }

	private final double amount;

	public AttributeModifier(UUID id, String name, double amount, Operation operation) {
		this.amount = amount;
	}

	public double getAmount() {
		return amount;
	}
}
