// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): network handling: the context a message handler receives.
package net.minecraftforge.network;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		@Nullable
		private final ServerPlayer sender;

		/** Host side: sender is the sending player for a message to the server, null for one to the client. */
		public Context(@Nullable ServerPlayer sender) {
			this.sender = sender;
		}

		/** The receiving side runs the work at once. */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		@Nullable
		public ServerPlayer getSender() {
			return sender;
		}

		/** Nothing in this host waits on the handled flag. */
		public void setPacketHandled(boolean handled) {
		}
	}
}
