/*
 * Carries an empty signal whose handler calls ClientPrimordialTotemActivation.show. encode writes
 * nothing and decode returns a fresh instance. init registers all three during common setup.
 */
package net.mcreator.dracoweapons.network;

import java.util.function.Supplier;

import net.mcreator.dracoweapons.DracoWeaponsMod;
import net.mcreator.dracoweapons.client.ClientPrimordialTotemActivation;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PrimordialTotemActivationMessage {
	public static void encode(PrimordialTotemActivationMessage message, FriendlyByteBuf buffer) {
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		DracoWeaponsMod.addNetworkMessage(PrimordialTotemActivationMessage.class, PrimordialTotemActivationMessage::encode, PrimordialTotemActivationMessage::decode,
				PrimordialTotemActivationMessage::handle);
	}

	public static PrimordialTotemActivationMessage decode(FriendlyByteBuf buffer) {
		return new PrimordialTotemActivationMessage();
	}

	public static void handle(PrimordialTotemActivationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Unlike the player-input messages, this handler reads no sender; show is queued as a
		// method reference to run on the receiving side's main thread.
		context.enqueueWork(ClientPrimordialTotemActivation::show);
		// The message is marked handled as soon as the work is queued.
		context.setPacketHandled(true);
	}
}
