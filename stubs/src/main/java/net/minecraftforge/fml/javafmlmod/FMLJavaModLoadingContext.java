// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the loading context a mod's constructor takes its mod event bus from.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext current;
	private final IEventBus modEventBus;

	private FMLJavaModLoadingContext(IEventBus modEventBus) {
		this.modEventBus = modEventBus;
	}

	public static FMLJavaModLoadingContext get() {
		return current;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}

	/** Host side: the loader makes this mod event bus current before it constructs the mod. */
	public static void enter(IEventBus modEventBus) {
		current = new FMLJavaModLoadingContext(modEventBus);
	}
}
