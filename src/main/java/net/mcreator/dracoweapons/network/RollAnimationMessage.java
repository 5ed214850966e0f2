/*
 * Carries an entity id, a rolling flag and a start game time, and hands all three to
 * ClientRollTracker.handle on the receiving side. init registers the encoder, decoder and handler
 * during common setup.
 */
package net.mcreator.dracoweapons.network;

import java.util.function.Supplier;

import net.mcreator.dracoweapons.DracoWeaponsMod;
import net.mcreator.dracoweapons.client.ClientRollTracker;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RollAnimationMessage {
	private final int entityId;
	private final boolean rolling;
	private final long startGameTime;

	public RollAnimationMessage(int entityId, boolean rolling, long startGameTime) {
		this.entityId = entityId;
		this.rolling = rolling;
		this.startGameTime = startGameTime;
	}

	public static void encode(RollAnimationMessage message, FriendlyByteBuf buffer) {
		// The fields are written in the order id, flag, time, and decode must read them in exactly
		// that order.
		buffer.m_130130_(message.entityId);
		buffer.writeBoolean(message.rolling);
		buffer.m_130103_(message.startGameTime);
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		DracoWeaponsMod.addNetworkMessage(RollAnimationMessage.class, RollAnimationMessage::encode, RollAnimationMessage::decode, RollAnimationMessage::handle);
	}

	public static RollAnimationMessage decode(FriendlyByteBuf buffer) {
		// Java evaluates constructor arguments left to right, so the reads happen in the order
		// encode wrote them; reordering the arguments would misread the bytes.
		return new RollAnimationMessage(buffer.m_130242_(), buffer.readBoolean(), buffer.m_130258_());
	}

	public static void handle(RollAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Only the raw values are passed on, and the entity is identified by its id alone.
		context.enqueueWork(() -> ClientRollTracker.handle(message.entityId, message.rolling, message.startGameTime));
		context.setPacketHandled(true);
	}
}
