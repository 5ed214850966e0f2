// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the client part of loading: posts the client registration events and keeps what they received.
package net.minecraftforge.client.loading;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;

public class ClientModLoader {
	private static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	private static final Map<ParticleType<?>, ParticleProvider<?>> PARTICLE_PROVIDERS = new HashMap<>();
	private static final Map<ModelLayerLocation, LayerDefinition> LAYER_DEFINITIONS = new HashMap<>();
	private static final Map<EntityType<?>, EntityRenderer<?>> ENTITY_RENDERERS = new HashMap<>();
	private static final Map<Item, ItemColor> ITEM_COLORS = new HashMap<>();
	public static final Map<Item, IClientItemExtensions> extensions = new HashMap<>();

	public static void begin(IEventBus modBus) {
		modBus.post(new RegisterKeyMappingsEvent(KEY_MAPPINGS));
		modBus.post(new RegisterParticleProvidersEvent(PARTICLE_PROVIDERS));
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(LAYER_DEFINITIONS));
		modBus.post(new EntityRenderersEvent.RegisterRenderers(ENTITY_RENDERERS));
		modBus.post(new RegisterColorHandlersEvent.Item(ITEM_COLORS));
		// Only items already in the registry when begin runs get their client extensions, and each
		// is kept in the extensions map here. Forge instead calls initializeClient from the Item
		// constructor on the client and keeps the result on the item.
		for (Item item : ForgeRegistries.ITEMS.getValues())
			item.initializeClient(extension -> extensions.put(item, extension));
	}

	public static List<KeyMapping> keyMappings() {
		return KEY_MAPPINGS;
	}

	public static Map<ParticleType<?>, ParticleProvider<?>> particleProviders() {
		return PARTICLE_PROVIDERS;
	}

	public static Map<ModelLayerLocation, LayerDefinition> layerDefinitions() {
		return LAYER_DEFINITIONS;
	}

	public static Map<EntityType<?>, EntityRenderer<?>> entityRenderers() {
		return ENTITY_RENDERERS;
	}

	public static ItemColor itemColor(Item item) {
		return ITEM_COLORS.get(item);
	}
}
