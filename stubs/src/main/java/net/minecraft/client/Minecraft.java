// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the client: its level, player, window, keys and renderer, and the host's tick and frame.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import org.joml.Matrix4f;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public GameRenderer f_91063_ = new GameRenderer();
	public final Options f_91066_ = new Options();
	public final Window window = new Window();
	// The pose the last renderPlayer drew the player with (after RenderPlayerEvent.Pre, before .Post).
	public Matrix4f playerPose;
	private final EntityModelSet entityModels = new EntityModelSet();
	private ServerPlayer bound;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}

	// A fresh client session on the given server player: new level, player and renderer, keys up.
	public void bind(ServerPlayer player) {
		bound = player;
		f_91073_ = new ClientLevel();
		f_91074_ = new LocalPlayer(f_91073_, player);
		f_91074_.syncFromServer();
		f_91063_ = new GameRenderer();
		KeyMapping.releaseAll();
		Screen.setModifierKeys(false, false);
	}

	public ServerPlayer getBoundPlayer() {
		return bound;
	}

	public void tick() {
		if (f_91074_ != null)
			f_91074_.syncFromServer();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	// Draws the GUI of one frame; BufferUploader.drawn then holds the buffers drawn in it.
	public GuiGraphics renderFrame(float partialTick) {
		if (f_91074_ != null)
			f_91074_.syncFromServer();
		BufferUploader.drawn.clear();
		GuiGraphics graphics = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, graphics, partialTick));
		return graphics;
	}

	public PoseStack renderPlayer(Player player, float partialTick) {
		PoseStack poseStack = new PoseStack();
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, partialTick, poseStack));
		playerPose = new Matrix4f(poseStack.m_85850_().m_252922_());
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, partialTick, poseStack));
		return poseStack;
	}
}
