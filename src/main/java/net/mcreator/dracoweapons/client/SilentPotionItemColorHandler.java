/*
 * Registers an item tint for the silent potion on the mod bus: layer 0 takes the colour that
 * PotionUtils.m_43575_ computes from the stack.
 */
package net.mcreator.dracoweapons.client;

import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class SilentPotionItemColorHandler {

	@SubscribeEvent
	public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
		// Every other layer gets -1, with all bits set, which multiplies the texture by white and
		// leaves those layers uncoloured.
		event.register((stack, tintIndex) -> tintIndex == 0 ? PotionUtils.m_43575_(stack) : -1,
				DracoWeaponsModItems.SILENT_POTION.get());
	}
}
