/*
 * Declares the armor-selection cycling key and registers it during the mod-bus key-mapping
 * registration event.
 */
package net.mcreator.dracoweapons.client;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class CycleArmorKeyMappings {
	/**
	 * The first string is the name's translation key, 82 is the default key code, and the last
	 * string is the category's translation key.
	 */
	public static final KeyMapping CYCLE_ARMOR_SELECTION = new KeyMapping("key.draco_weapons.cycle_armor_selection", 82, "key.categories.draco_weapons");

	@SubscribeEvent
	public static void register(RegisterKeyMappingsEvent event) {
		event.register(CYCLE_ARMOR_SELECTION);
	}
}
