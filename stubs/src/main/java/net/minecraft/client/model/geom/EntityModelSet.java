// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): bakes the layer definitions registered at client start.
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.client.loading.ClientModLoader;

public class EntityModelSet {
	public ModelPart m_171103_(ModelLayerLocation location) {
		LayerDefinition definition = ClientModLoader.layerDefinitions().get(location);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return definition.bake();
	}
}
