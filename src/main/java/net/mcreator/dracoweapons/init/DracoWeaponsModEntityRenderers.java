/*
 * Registers rendering for the DRACOACID entity type with the vanilla ThrownItemRenderer when
 * RegisterRenderers fires on the mod bus. Dist.CLIENT keeps this class from loading on a dedicated
 * server.
 */
package net.mcreator.dracoweapons.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DracoWeaponsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(DracoWeaponsModEntities.DRACOACID.get(), ThrownItemRenderer::new);
	}
}
