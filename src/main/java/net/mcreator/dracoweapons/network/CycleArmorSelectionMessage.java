/*
 * Sends a chosen index from a client to the server, which stores it for the sending player through
 * MalevolentArmorAbilities.setSelectedSlot. The index is the only field. init registers encode,
 * decode and handle during common setup.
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
public class CycleArmorSelectionMessage {
	private final int index;

	public CycleArmorSelectionMessage(int index) {
		this.index = index;
	}

	public static void encode(CycleArmorSelectionMessage message, FriendlyByteBuf buffer) {
		// Written here with m_130130_ and read back in decode with m_130242_; these two calls must
		// stay matched, or the value will be misread.
		buffer.m_130130_(message.index);
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		DracoWeaponsMod.addNetworkMessage(CycleArmorSelectionMessage.class, CycleArmorSelectionMessage::encode, CycleArmorSelectionMessage::decode, CycleArmorSelectionMessage::handle);
	}

	public static CycleArmorSelectionMessage decode(FriendlyByteBuf buffer) {
		return new CycleArmorSelectionMessage(buffer.m_130242_());
	}

	public static void handle(CycleArmorSelectionMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Runs on the main thread. The index is forwarded exactly as decoded, and a null sender
		// skips the update.
		context.enqueueWork(() -> {
			ServerPlayer player = context.getSender();
			if (player != null)
				MalevolentArmorAbilities.setSelectedSlot(player, message.index);
		});
		// The handled flag is set before the queued update runs.
		context.setPacketHandled(true);
	}
}
