// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the vanilla creative tab keys the mod names.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256788_ = key("building_blocks");
	public static final ResourceKey<CreativeModeTab> f_256797_ = key("combat");
	public static final ResourceKey<CreativeModeTab> f_256968_ = key("ingredients");
	public static final ResourceKey<CreativeModeTab> f_256776_ = key("natural_blocks");
	public static final ResourceKey<CreativeModeTab> f_256869_ = key("tools_and_utilities");

	private static ResourceKey<CreativeModeTab> key(String id) {
		return ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(id));
	}

	/**
	 * Only these five keys; Minecraft has many more tabs, such as search and food and drinks.
	 */
	public static List<ResourceKey<CreativeModeTab>> allKeys() {
		return List.of(f_256788_, f_256797_, f_256968_, f_256776_, f_256869_);
	}
}
