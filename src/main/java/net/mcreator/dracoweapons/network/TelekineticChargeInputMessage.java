/*
 * Sends one boolean from a client to the server, which passes it, together with the sending
 * player, to MalevolentGauntletItem.setSoulChargeInput. init registers encode, decode and handle
 * during common setup.
 */
package net.mcreator.dracoweapons.network;

import java.util.function.Supplier;

import net.mcreator.dracoweapons.DracoWeaponsMod;
import net.mcreator.dracoweapons.item.MalevolentGauntletItem;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TelekineticChargeInputMessage {
	/**
	 * The only payload, written with writeBoolean and read back with readBoolean.
	 */
	private final boolean down;

	public TelekineticChargeInputMessage(boolean down) {
		this.down = down;
	}

	public static void encode(TelekineticChargeInputMessage message, FriendlyByteBuf buffer) {
		buffer.writeBoolean(message.down);
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		DracoWeaponsMod.addNetworkMessage(TelekineticChargeInputMessage.class, TelekineticChargeInputMessage::encode, TelekineticChargeInputMessage::decode, TelekineticChargeInputMessage::handle);
	}

	public static TelekineticChargeInputMessage decode(FriendlyByteBuf buffer) {
		return new TelekineticChargeInputMessage(buffer.readBoolean());
	}

	public static void handle(TelekineticChargeInputMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued on the main thread. The flag reaches setSoulChargeInput exactly as sent, and
		// nothing happens when there is no sending player.
		context.enqueueWork(() -> {
			ServerPlayer player = context.getSender();
			if (player != null)
				MalevolentGauntletItem.setSoulChargeInput(player, message.down);
		});
		// The message is marked handled before the queued call runs.
		context.setPacketHandled(true);
	}
}
