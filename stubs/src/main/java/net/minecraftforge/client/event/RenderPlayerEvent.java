// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): posted around drawing a player.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderPlayerEvent extends Event {
	private final Player player;
	private final float partialTick;
	private final PoseStack poseStack;

	protected RenderPlayerEvent(Player player, float partialTick, PoseStack poseStack) {
		this.player = player;
		this.partialTick = partialTick;
		this.poseStack = poseStack;
	}

	public Player getEntity() {
		return player;
	}

	public float getPartialTick() {
		return partialTick;
	}

	public PoseStack getPoseStack() {
		return poseStack;
	}

	/**
	 * Not cancelable here, unlike Forge's Pre, whose cancelling skips drawing the player.
	 */
	public static class Pre extends RenderPlayerEvent {
		public Pre(Player player, float partialTick, PoseStack poseStack) {
			super(player, partialTick, poseStack);
		}
	}

	public static class Post extends RenderPlayerEvent {
		public Post(Player player, float partialTick, PoseStack poseStack) {
			super(player, partialTick, poseStack);
		}
	}
}
