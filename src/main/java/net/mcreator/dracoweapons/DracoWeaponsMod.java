package net.mcreator.dracoweapons;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.dracoweapons.init.DracoWeaponsModBlocks;
import net.mcreator.dracoweapons.init.DracoWeaponsModEnchantments;
import net.mcreator.dracoweapons.init.DracoWeaponsModEntities;
import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.mcreator.dracoweapons.init.DracoWeaponsModMobEffects;
import net.mcreator.dracoweapons.init.DracoWeaponsModParticleTypes;
import net.mcreator.dracoweapons.init.DracoWeaponsModPotions;
import net.mcreator.dracoweapons.init.DracoWeaponsModSounds;
import net.mcreator.dracoweapons.init.DracoWeaponsModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("draco_weapons")
public class DracoWeaponsMod {
	public static final String MODID = "draco_weapons";

	public DracoWeaponsMod() {
		// The server tick below is an instance handler, so this object goes on the Forge bus.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		DracoWeaponsModSounds.REGISTRY.register(bus);
		DracoWeaponsModBlocks.REGISTRY.register(bus);
		DracoWeaponsModItems.REGISTRY.register(bus);
		DracoWeaponsModEntities.REGISTRY.register(bus);
		DracoWeaponsModTabs.REGISTRY.register(bus);
		DracoWeaponsModEnchantments.REGISTRY.register(bus);
		DracoWeaponsModMobEffects.REGISTRY.register(bus);
		DracoWeaponsModPotions.REGISTRY.register(bus);
		DracoWeaponsModParticleTypes.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	/**
	 * Each message takes the next id, so every side must register the same messages in the same
	 * order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Work queued with n ticks runs at the end of the n-th server tick after the one in progress:
	 * 0 at the end of this tick, 1 at the end of the next.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				if (work.getValue() <= 0)
					actions.add(work);
				else
					work.setValue(work.getValue() - 1);
			});
			// Removed before running, so work queued by these actions stays in the queue and is
			// counted from the next tick.
			workQueue.removeAll(actions);
			actions.forEach(e -> e.getKey().run());
		}
	}
}
