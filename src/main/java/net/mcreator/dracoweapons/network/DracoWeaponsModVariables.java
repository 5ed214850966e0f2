/*
 * Keeps per-player values in a Forge capability and mirrors them from the server to that player's
 * client. Game code reads and writes the fields through PLAYER_VARIABLES_CAPABILITY, then calls
 * syncPlayerVariables. On the server, that call sends the whole set as a
 * PlayerVariablesSyncMessage. The message's byte constructor and buffer must handle fields in the
 * same order, and its handler copies the decoded values into the client player's capability. The
 * message type is registered with DracoWeaponsMod during common setup.
 */
package net.mcreator.dracoweapons.network;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.dracoweapons.DracoWeaponsMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The mod event bus is where FMLCommonSetupEvent is posted, so init runs there.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DracoWeaponsModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the encoder, decoder and handler together, and buffer and the byte constructor
		// must mirror each other field for field.
		DracoWeaponsMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * The anonymous CapabilityToken subclass carries the PlayerVariables type that
	 * CapabilityManager.get resolves.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Gives every player, on either side, its own PlayerVariables when the entity is created.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * The class annotation has no bus given, so this listens on the game event bus, where
		 * AttachCapabilitiesEvent fires for each new entity.
		 */
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get a provider. Other entities answer with an empty LazyOptional, so
			// callers that use orElse read a fresh PlayerVariables with every field at zero or
			// false.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("draco_weapons", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * One PlayerVariables belongs to each provider, and the LazyOptional returns that same
		 * object every time, so writes made through ifPresent change the player's stored values.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
			// Any capability other than this one gets an empty result from this provider.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * Numbers are doubles, as the procedures write them; SoulBuffExpiry holds a game time.
	 * Gamemode_Before_Warp is 1 for survival and 2 for creative.
	 */
	public static class PlayerVariables {
		public double Souls = 0;
		public double SoulBuffExpiry = 0;
		/**
		 * The Bar procedures test this value for each whole number from 0 to 14, and the gauntlet
		 * compares it against 14 and 7.
		 */
		public double Overload_Charge = 0;
		public double Gamemode_Before_Warp = 0;
		public double Recall_X = 0;
		public double Recall_Y = 0;
		public double Recall_Z = 0;
		public boolean IsUberwarping = false;
		/**
		 * Set by the gauntlet's use at a charge of 14, and read by Bar14CompressionProcedure.
		 */
		public boolean Compression = false;

		/**
		 * Only a server player sends anything: the whole set goes to that player's own client.
		 */
		public void syncPlayerVariables(Entity entity) {
			// On the client, or for any entity that is not a ServerPlayer, nothing is sent, so
			// changes made there stay local.
			if (entity instanceof ServerPlayer serverPlayer)
				DracoWeaponsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Reads the fields in the order buffer writes them.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buf) {
			// Decodes into a new PlayerVariables that belongs to no player; the handler later
			// copies its fields across.
			this.data = new PlayerVariables();
			this.data.Souls = buf.readDouble();
			this.data.SoulBuffExpiry = buf.readDouble();
			this.data.Overload_Charge = buf.readDouble();
			this.data.Gamemode_Before_Warp = buf.readDouble();
			this.data.Recall_X = buf.readDouble();
			this.data.Recall_Y = buf.readDouble();
			this.data.Recall_Z = buf.readDouble();
			// Seven doubles and then two booleans. A new field has to go in at the same position
			// here, in buffer, and in handler.
			this.data.IsUberwarping = buf.readBoolean();
			this.data.Compression = buf.readBoolean();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Holds a reference to the given object rather than a copy.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.Souls);
			buffer.writeDouble(message.data.SoulBuffExpiry);
			buffer.writeDouble(message.data.Overload_Charge);
			buffer.writeDouble(message.data.Gamemode_Before_Warp);
			buffer.writeDouble(message.data.Recall_X);
			buffer.writeDouble(message.data.Recall_Y);
			buffer.writeDouble(message.data.Recall_Z);
			buffer.writeBoolean(message.data.IsUberwarping);
			buffer.writeBoolean(message.data.Compression);
		}

		/**
		 * Runs on the client: copies every field into the client player's own capability, which
		 * the HUD and the client-side checks read.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy is queued so that it runs on the main client thread instead of the network
			// thread.
			context.enqueueWork(() -> {
				// If the client player lacks the capability, the values are written into a
				// throwaway object and lost.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.Souls = message.data.Souls;
				variables.SoulBuffExpiry = message.data.SoulBuffExpiry;
				variables.Overload_Charge = message.data.Overload_Charge;
				variables.Gamemode_Before_Warp = message.data.Gamemode_Before_Warp;
				variables.Recall_X = message.data.Recall_X;
				variables.Recall_Y = message.data.Recall_Y;
				variables.Recall_Z = message.data.Recall_Z;
				variables.IsUberwarping = message.data.IsUberwarping;
				variables.Compression = message.data.Compression;
			});
			// Marks the packet as handled right away, before the queued copy has run.
			context.setPacketHandled(true);
		}
	}
}
