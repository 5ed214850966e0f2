/*
 * Carries an empty request from a client that makes the server call
 * MalevolentArmorAbilities.onJumpPressed for the sending player. init registers the encoder,
 * decoder and handler during common setup. encode writes nothing and decode builds a new instance,
 * so no fields cross the network.
 */
package net.mcreator.dracoweapons.network;

import java.util.function.Supplier;

import net.mcreator.dracoweapons.DracoWeaponsMod;
import net.mcreator.dracoweapons.item.MalevolentArmorAbilities;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BootsExtraJumpMessage {
	public static void encode(BootsExtraJumpMessage message, FriendlyByteBuf buffer) {
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		DracoWeaponsMod.addNetworkMessage(BootsExtraJumpMessage.class, BootsExtraJumpMessage::encode, BootsExtraJumpMessage::decode, BootsExtraJumpMessage::handle);
	}

	public static BootsExtraJumpMessage decode(FriendlyByteBuf buffer) {
		return new BootsExtraJumpMessage();
	}

	public static void handle(BootsExtraJumpMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork defers the call to the main game thread rather than running it on the
		// network thread.
		context.enqueueWork(() -> {
			// getSender() is null when the message did not come from a client player, and the
			// handler then does nothing.
			ServerPlayer player = context.getSender();
			if (player != null)
				MalevolentArmorAbilities.onJumpPressed(player);
		});
		// The message is marked handled right away, before the queued work has run.
		context.setPacketHandled(true);
	}
}
