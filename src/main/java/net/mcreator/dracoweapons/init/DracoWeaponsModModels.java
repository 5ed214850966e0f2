/*
 * Client-only subscriber on the mod event bus that tells the game how to build four armor model
 * layers.
 */
package net.mcreator.dracoweapons.init;

import net.mcreator.dracoweapons.client.model.ModelMalevolent_Chestplate;
import net.mcreator.dracoweapons.client.model.ModelMalevolent_boots;
import net.mcreator.dracoweapons.client.model.ModelMalevolent_leggings;
import net.mcreator.dracoweapons.client.model.ModelMonstrous_Skull;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DracoWeaponsModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each call pairs a model's LAYER_LOCATION with its createBodyLayer method, which runs
		// later when layers are baked. A model whose layer is left out here has no definition to
		// bake from. The order of these calls does not matter.
		event.registerLayerDefinition(ModelMalevolent_boots.LAYER_LOCATION, ModelMalevolent_boots::createBodyLayer);
		event.registerLayerDefinition(ModelMalevolent_Chestplate.LAYER_LOCATION, ModelMalevolent_Chestplate::createBodyLayer);
		event.registerLayerDefinition(ModelMonstrous_Skull.LAYER_LOCATION, ModelMonstrous_Skull::createBodyLayer);
		event.registerLayerDefinition(ModelMalevolent_leggings.LAYER_LOCATION, ModelMalevolent_leggings::createBodyLayer);
	}
}
