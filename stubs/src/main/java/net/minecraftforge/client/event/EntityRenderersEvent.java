// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the client registration events for model layers and entity renderers.
package net.minecraftforge.client.event;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		private final Map<ModelLayerLocation, LayerDefinition> into;

		public RegisterLayerDefinitions(Map<ModelLayerLocation, LayerDefinition> into) {
			this.into = into;
		}

		public void registerLayerDefinition(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
			if (into.containsKey(location))
				throw new IllegalArgumentException("Duplicate layer registration for " + location);
			// Calls the supplier now; Forge stores it for later.
			into.put(location, definition.get());
		}
	}

	public static class RegisterRenderers extends EntityRenderersEvent {
		private final Map<EntityType<?>, EntityRenderer<?>> into;

		public RegisterRenderers(Map<EntityType<?>, EntityRenderer<?>> into) {
			this.into = into;
		}

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
			// Builds the renderer now from an empty Context; the game builds it later.
			into.put(type, provider.create(new EntityRendererProvider.Context()));
		}
	}
}
