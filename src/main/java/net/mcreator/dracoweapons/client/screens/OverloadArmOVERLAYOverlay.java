/*
 * Draws a 16×16 indicator in the bottom-left of the GUI each frame, before the rest of the GUI
 * renders, but only while WhenHoldingOverloadArmProcedureProcedure accepts the local player. Each
 * of the seventeen bar procedures is tested on its own. Every one that returns true blits its
 * texture at the same spot, so later draws cover earlier ones where they overlap. Render state is
 * set up first and put back at the end, whether or not anything was drawn.
 */
package net.mcreator.dracoweapons.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.dracoweapons.procedures.Bar0Procedure;
import net.mcreator.dracoweapons.procedures.Bar10Procedure;
import net.mcreator.dracoweapons.procedures.Bar11Procedure;
import net.mcreator.dracoweapons.procedures.Bar12Procedure;
import net.mcreator.dracoweapons.procedures.Bar13Procedure;
import net.mcreator.dracoweapons.procedures.Bar14CompressionProcedure;
import net.mcreator.dracoweapons.procedures.Bar14Procedure;
import net.mcreator.dracoweapons.procedures.Bar14RecallProcedure;
import net.mcreator.dracoweapons.procedures.Bar1Procedure;
import net.mcreator.dracoweapons.procedures.Bar2Procedure;
import net.mcreator.dracoweapons.procedures.Bar3Procedure;
import net.mcreator.dracoweapons.procedures.Bar4Procedure;
import net.mcreator.dracoweapons.procedures.Bar5Procedure;
import net.mcreator.dracoweapons.procedures.Bar6Procedure;
import net.mcreator.dracoweapons.procedures.Bar7Procedure;
import net.mcreator.dracoweapons.procedures.Bar8Procedure;
import net.mcreator.dracoweapons.procedures.Bar9Procedure;
import net.mcreator.dracoweapons.procedures.WhenHoldingOverloadArmProcedureProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({ Dist.CLIENT })
public class OverloadArmOVERLAYOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// The player is null when no client world is loaded; world and the coordinates then keep
		// their defaults, and the holding check below is still called with null.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// Depth is off and not written so the icons draw over whatever is already on screen. The
		// calls at the end of this method put depth, blending and colour back for later GUI drawing.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		// Colour is mixed by source alpha, while the alpha written to the target is the source
		// alpha alone (factors ONE and ZERO).
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		// Untinted white, so textures draw in their stored colours.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		if (WhenHoldingOverloadArmProcedureProcedure.execute(entity)) {
			// Bar0 pairs with b.png rather than a bar_0 name; each procedure must stay matched
			// with its own texture here.
			if (Bar0Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("draco_weapons:textures/screens/b.png"), 4, h - 19, 0, 0, 16, 16, 16, 16);
			if (Bar1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("draco_weapons:textures/screens/bar_1.png"), 4, h - 19, 0, 0, 16, 16, 16, 16);
			if (Bar2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("draco_weapons:textures/screens/bar_2.png"), 4, h - 19, 0, 0, 16, 16, 16, 16);
			if (Bar3Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("draco_weapons:textures/screens/bar_3.png"), 4, h - 19, 0, 0, 16, 16, 16, 16);
			if (Bar4Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("draco_weapons:textures/screens/bar_4.png"), 4, h - 19, 0, 0, 16, 16, 16, 16);
			if (Bar5Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("draco_weapons:textures/screens/bar_5.png"), 4, h - 19, 0, 0, 16, 16, 16, 16);
			if (Bar6Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("draco_weapons:textures/screens/bar_6.png"), 4, h - 19, 0, 0, 16, 16, 16, 16);
			if (Bar7Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("draco_weapons:textures/screens/bar_7.png"), 4, h - 19, 0, 0, 16, 16, 16, 16);
			if (Bar8Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("draco_weapons:textures/screens/bar_8.png"), 4, h - 19, 0, 0, 16, 16, 16, 16);
			if (Bar9Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("draco_weapons:textures/screens/bar_9.png"), 4, h - 19, 0, 0, 16, 16, 16, 16);
			if (Bar10Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("draco_weapons:textures/screens/bar_10.png"), 4, h - 19, 0, 0, 16, 16, 16, 16);
			if (Bar11Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("draco_weapons:textures/screens/bar_11.png"), 4, h - 19, 0, 0, 16, 16, 16, 16);
			if (Bar12Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("draco_weapons:textures/screens/bar_12.png"), 4, h - 19, 0, 0, 16, 16, 16, 16);
			if (Bar13Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("draco_weapons:textures/screens/bar_13.png"), 4, h - 19, 0, 0, 16, 16, 16, 16);
			// The three Bar14 variants follow in a fixed order; if more than one returns true, the
			// compression texture is drawn last and ends up on top.
			if (Bar14Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("draco_weapons:textures/screens/bar_14_normal.png"), 4, h - 19, 0, 0, 16, 16, 16, 16);
			if (Bar14RecallProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("draco_weapons:textures/screens/bar_14_recall.png"), 4, h - 19, 0, 0, 16, 16, 16, 16);
			if (Bar14CompressionProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("draco_weapons:textures/screens/bar_14.png"), 4, h - 19, 0, 0, 16, 16, 16, 16);
		}
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		// Blending is switched off only after its function is reset to the default, so a later
		// enableBlend starts from standard alpha blending rather than the separate-alpha setup
		// above.
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
