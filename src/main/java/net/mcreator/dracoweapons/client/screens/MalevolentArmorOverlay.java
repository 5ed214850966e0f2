package net.mcreator.dracoweapons.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.mcreator.dracoweapons.client.ChestplateCooldownIndicator;
import net.mcreator.dracoweapons.client.CycleArmorKeyHandler;
import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.mcreator.dracoweapons.item.MalevolentArmorAbilities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

/**
 * GUI overlay drawing the active Malevolent Armor pieces as item icons,
 * stacked in the bottom-left corner in helmet-to-boots order. The selected
 * piece gets a pulsing cyan halo behind its icon.
 */
@Mod.EventBusSubscriber(value = { Dist.CLIENT })
public class MalevolentArmorOverlay {

	private static final int SLOT_SIZE = 20;
	private static final int SLOT_GAP = 0;
	private static final int MARGIN = 4;
	// 8-direction, 1px ring of offsets for the halo around the selected piece.
	private static final int[][] HALO_OFFSETS = new int[][] { { -1, -1 }, { 0, -1 }, { 1, -1 }, { -1, 0 }, { 1, 0 }, { -1, 1 }, { 0, 1 }, { 1, 1 } };

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Player player = Minecraft.m_91087_().f_91074_;
		if (player == null)
			return;

		boolean[] active = new boolean[4];
		int activeCount = 0;
		// Index 0..3 means helmet, chestplate, leggings, boots; it must match the pieces array
		// order and the SLOT_CHESTPLATE and SLOT_BOOTS checks below.
		for (int i = 0; i < 4; i++) {
			active[i] = MalevolentArmorAbilities.isPieceActive(player, i);
			if (active[i]) activeCount++;
		}
		if (activeCount == 0)
			return;

		int h = event.getWindow().m_85446_();
		int pitch = SLOT_SIZE + SLOT_GAP;
		int x = MARGIN;
		// Slots keep fixed rows even when pieces are inactive, so gaps appear. With h = 240: 240 -
		// 4 - 80 = 156, giving rows 156, 176, 196, 216, and bottomRowY = 216. A single active
		// piece moves to 216 instead.
		int y = h - MARGIN - 4 * pitch;
		int bottomRowY = h - MARGIN - pitch;
		int selected = MalevolentArmorAbilities.resolveEffectiveSlot(player, CycleArmorKeyHandler.getSelectedIndex());

		ItemStack[] pieces = new ItemStack[] { new ItemStack(DracoWeaponsModItems.MONSTROUS_SKULL_HELMET.get()), new ItemStack(DracoWeaponsModItems.MONSTROUS_SKULL_CHESTPLATE.get()), new ItemStack(DracoWeaponsModItems.MONSTROUS_SKULL_LEGGINGS.get()), new ItemStack(DracoWeaponsModItems.MONSTROUS_SKULL_BOOTS.get()) };

		for (int i = 0; i < pieces.length; i++) {
			if (!active[i])
				continue;
			int slotY;
			if (activeCount == 1) {
				slotY = bottomRowY;
			} else {
				slotY = y + i * pitch;
			}
			// Shift the piece icon inward.
			int iconX = x + 2;
			int iconY = slotY + 2;

			// Selected piece: pulsing cyan halo; while the chestplate flash is active
			// a soft glow circle is drawn behind it and the halo pulses faster.
			if (i == selected) {
				boolean chestplateFlash = (i == MalevolentArmorAbilities.SLOT_CHESTPLATE) && ChestplateCooldownIndicator.isFlashing();
				if (chestplateFlash) {
					// 0.9 per tick gives a period of about 7 ticks (2π / 0.9), against about 42
					// ticks for 0.15. This glow's alpha runs 0.2 to 1.0.
					float flashPulse = 0.6f + 0.4f * (float) Math.sin(player.m_9236_().m_46467_() * 0.9);
					Matrix4f softMat = event.getGuiGraphics().m_280168_().m_85850_().m_252922_();
					// iconX + 8 and iconY + 8 are the centre of the 16-pixel icon.
					drawSoftGlowCircle(softMat, iconX + 8f, iconY + 8f, 13f, flashPulse);
				}
				float pulse;
				if (chestplateFlash) {
					// Alpha ranges: flashing 0.5 to 1.0, boots 0.25 to 0.65, other pieces 0.1 to
					// 0.3.
					pulse = 0.75f + 0.25f * (float) Math.sin(player.m_9236_().m_46467_() * 0.9);
				} else if (i == MalevolentArmorAbilities.SLOT_BOOTS) {
					// Boots glow brighter than the other pieces.
					pulse = 0.45f + 0.2f * (float) Math.sin(player.m_9236_().m_46467_() * 0.15);
				} else {
					pulse = 0.2f + 0.1f * (float) Math.sin(player.m_9236_().m_46467_() * 0.15);
				}
				RenderSystem.setShaderColor(0.2f, 1.0f, 1.0f, pulse);
				// The halo copies are drawn before the normal icon so the untinted icon sits on
				// top.
				for (int[] d : HALO_OFFSETS)
					event.getGuiGraphics().m_280480_(pieces[i], iconX + d[0], iconY + d[1]);
				// The colour is reset before the normal icon, otherwise it and later GUI drawing
				// would keep the cyan tint.
				RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
			}
			event.getGuiGraphics().m_280480_(pieces[i], iconX, iconY);
		}
	}

	// Soft radial glow: center = brighter alpha, outer ring = transparent.
	// Used as the glow behind the chestplate while it flashes.
	private static void drawSoftGlowCircle(Matrix4f p, float cx, float cy, float radius, float centerAlpha) {
		int segs = 24;
		BufferBuilder bb = Tesselator.m_85913_().m_85915_();
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.setShader(GameRenderer::m_172811_);
		bb.m_166779_(VertexFormat.Mode.TRIANGLE_FAN, DefaultVertexFormat.f_85815_);
		// Center vertex (brighter)
		bb.m_252986_(p, cx, cy, 0).m_85950_(0.0f, 1.0f, 1.0f, centerAlpha).m_5752_();
		// Outer ring (fades to transparent)
		for (int i = 0; i <= segs; i++) {
			// The loop includes i == segs, so the last ring vertex (angle 2π) repeats the first
			// and closes the fan: 1 centre plus 25 ring vertices.
			double a = Math.PI * 2 * i / segs;
			float x = cx + (float) Math.cos(a) * radius;
			float y = cy + (float) Math.sin(a) * radius;
			bb.m_252986_(p, x, y, 0).m_85950_(0.0f, 1.0f, 1.0f, 0.0f).m_5752_();
		}
		BufferUploader.m_231202_(bb.m_231175_());
	}
}
