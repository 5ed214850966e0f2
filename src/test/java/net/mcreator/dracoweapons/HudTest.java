/*
 * Checks the armor HUD that client.renderFrame draws: which worn pieces appear, where each item
 * draw lands, the tint and pulsing alpha of the halo around a piece, and the fan-shaped glow that
 * a chestplate flash adds. Each test sets the player's equipment or state, ticks, renders one
 * frame and compares the recorded draws in order.
 */
package net.mcreator.dracoweapons;

import static net.mcreator.dracoweapons.init.DracoWeaponsModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.mcreator.dracoweapons.client.CycleArmorKeyMappings;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

class HudTest extends ModTest {
	@BeforeEach
	void windowOf240() {
		// Positions are anchored to the bottom of the window, so fixing the height at 240 keeps
		// the expected y values stable, for example the bottom row at 218.
		client.window.height = 240;
	}

	private List<String> draws(GuiGraphics graphics) {
		// Each draw becomes "x,y", so the order and placement of a whole frame compare as one
		// list.
		return graphics.items.stream().map(d -> d.x() + "," + d.y()).toList();
	}

	private float time() {
		// Reads the same clock that the HUD's pulse uses, so the expected alphas match the
		// rendered frame.
		return client.f_91073_.m_46467_();
	}

	@Test
	void activePiecesStackBottomLeftWithAHaloBehindTheSelectedOne() {
		player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(MONSTROUS_SKULL_LEGGINGS.get()));
		CycleArmorKeyMappings.CYCLE_ARMOR_SELECTION.press();
		tick(1);
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(MONSTROUS_SKULL_HELMET.get()));
		player.setItemSlot(EquipmentSlot.FEET, new ItemStack(MONSTROUS_SKULL_BOOTS.get()));
		GuiGraphics graphics = client.renderFrame(0);
		// Helmet at y 158, selected leggings at 198, boots at 218; the eight draws offset by one
		// pixel around 6,198 form the halo, drawn before the leggings themselves at 6,198.
		assertEquals(List.of("6,158", "5,197", "6,197", "7,197", "5,198", "7,198", "5,199", "6,199", "7,199", "6,198", "6,218"), draws(graphics));
		assertSame(MONSTROUS_SKULL_LEGGINGS.get(), graphics.items.get(1).stack().m_41720_());
		// Halo copies get a cyan tint and an alpha of 0.2 that swings by 0.1 at a rate of 0.15.
		assertArrayEquals(new float[] { 0.2f, 1, 1, 0.2f + 0.1f * (float) Math.sin(time() * 0.15) }, graphics.items.get(1).color());
		// Index 9 is the selected piece itself, drawn untinted.
		assertArrayEquals(new float[] { 1, 1, 1, 1 }, graphics.items.get(9).color());
	}

	@Test
	void aLonePieceSitsOnTheBottomRowAndNoPieceDrawsNothing() {
		assertTrue(client.renderFrame(0).items.isEmpty());
		player.setItemSlot(EquipmentSlot.FEET, new ItemStack(MONSTROUS_SKULL_BOOTS.get()));
		tick(1);
		GuiGraphics graphics = client.renderFrame(0);
		// A single piece gets the same eight-draw halo around 6,218 without any cycle press.
		assertEquals(List.of("5,217", "6,217", "7,217", "5,218", "7,218", "5,219", "6,219", "7,219", "6,218"), draws(graphics));
		// A lone piece's halo is stronger: alpha 0.45 swinging by 0.2.
		assertEquals(0.45f + 0.2f * (float) Math.sin(time() * 0.15), graphics.items.get(0).color()[3]);
	}

	@Test
	void chestplateFlashDrawsASoftGlowAndAFasterHalo() {
		tick(172); // lets a cooldown and flash left on the client by an earlier test run out
		player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(MONSTROUS_SKULL_CHESTPLATE.get()));
		hold(MALEVOLENT_GAUNTLET.get());
		vars(player).Souls = 100;
		vars(player).syncPlayerVariables(player);
		player.setShiftKeyDown(true);
		tick(161);
		GuiGraphics graphics = client.renderFrame(0);
		// A single upload means the whole glow is one shape.
		assertEquals(1, BufferUploader.drawn.size());
		BufferBuilder.RenderedBuffer glow = BufferUploader.drawn.get(0);
		assertEquals(VertexFormat.Mode.TRIANGLE_FAN, glow.mode());
		assertEquals(26, glow.vertices().size());
		float pulse = (float) Math.sin(time() * 0.9);
		// Vertex 0 is the centre at 14,226; vertex 1 sits 13 pixels to its right with alpha 0, so
		// the glow fades to nothing at its edge.
		assertEquals(new BufferBuilder.Vertex(14, 226, 0, 0, 1, 1, 0.6f + 0.4f * pulse), glow.vertices().get(0));
		assertEquals(new BufferBuilder.Vertex(27, 226, 0, 0, 1, 1, 0), glow.vertices().get(1));
		// The halo alpha swings between 0.5 and 1 at rate 0.9, six times the 0.15 of the normal
		// halo.
		assertEquals(0.75f + 0.25f * pulse, graphics.items.get(0).color()[3]);
		tick(12);
		client.renderFrame(0);
		// Twelve ticks later the flash is over and no glow is uploaded.
		assertTrue(BufferUploader.drawn.isEmpty());
	}
}
