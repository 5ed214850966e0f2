// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a message channel: each message is encoded, a fresh copy decoded and handed to its handler on the receiving side.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	/** Host side: every message a receiving side got (the decoded copies), in order. */
	public final List<Object> delivered = new ArrayList<>();
	private final Map<Integer, MessageType<?>> types = new TreeMap<>();

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		types.put(index, new MessageType<>(messageType, encoder, decoder, messageConsumer));
	}

	/** To the client, when the target reaches its bound player. */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		ServerPlayer client = Minecraft.m_91087_().getBoundPlayer();
		if (client != null && target.reaches().test(client))
			deliver(message, null);
	}

	/** To the server, sent by the client's bound player; nothing happens when none is bound. */
	public <MSG> void sendToServer(MSG message) {
		ServerPlayer sender = Minecraft.m_91087_().getBoundPlayer();
		if (sender != null)
			deliver(message, sender);
	}

	/** Host side: the registered message classes in id order. */
	public List<Class<?>> messageTypes() {
		return types.values().stream().<Class<?>>map(MessageType::type).toList();
	}

	private void deliver(Object message, @Nullable ServerPlayer sender) {
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		MessageType<?> type = types.values().stream().filter(t -> t.type() == message.getClass()).findFirst().orElseThrow();
		type.encode(message, buffer);
		type.receive(buffer, new NetworkEvent.Context(sender), delivered);
	}

	private record MessageType<MSG>(Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		void encode(Object message, FriendlyByteBuf buffer) {
			encoder.accept(type.cast(message), buffer);
		}

		void receive(FriendlyByteBuf buffer, NetworkEvent.Context context, List<Object> delivered) {
			MSG copy = decoder.apply(buffer);
			delivered.add(copy);
			handler.accept(copy, () -> context);
		}
	}
}
