/*
 * Tests the tooltip lines the mod adds through ItemTooltipEvent. With no modifier, listed items
 * show a hint line. Shift shows the description, and on items with enchantment details, shift with
 * control shows those instead. The added lines sit after the name and are followed by a "-"
 * separator before the lines that were already there.
 */
package net.mcreator.dracoweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.RegistryObject;

class TooltipTest extends ModTest {
	private static final String HINT = "\u00A77Press Sneak button for more Info";
	private static final String CONTROL = "\u00A75 Press Control for Enchantment Info";

	// The host's tooltip: the name first, then the lines it already had; the mod's lines go in between.
	private List<String> tooltip(RegistryObject<Item> item, boolean shift, boolean control) {
		Screen.setModifierKeys(shift, control);
		// The list must be mutable because the event handlers insert lines into it.
		List<Component> lines = new ArrayList<>(List.of(Component.m_237113_("name"), Component.m_237113_("older")));
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(item.get()), client.f_91074_, lines));
		return lines.stream().map(Component::getString).toList();
	}

	private static void assertShape(List<String> lines, String... starts) {
		// The three extra lines are the name, the separator and "older"; only prefixes are
		// checked, so text after each prefix can change without breaking the test.
		assertEquals(starts.length + 3, lines.size(), lines.toString());
		assertEquals("name", lines.get(0));
		for (int i = 0; i < starts.length; i++)
			assertTrue(lines.get(i + 1).startsWith(starts[i]), lines.get(i + 1) + " / " + starts[i]);
		assertEquals(List.of("-", "older"), lines.subList(starts.length + 1, lines.size()));
	}

	@Test
	void twoLevelTooltipFollowsShiftThenControl() {
		var blade = DracoWeaponsModItems.DEUS_EX_AUGURIUM_CORAL_BLADE;
		assertEquals(List.of("name", HINT, "-", "older"), tooltip(blade, false, false));
		assertShape(tooltip(blade, true, false), "\u00A76Right Clicking will make you Warp", CONTROL);
		assertShape(tooltip(blade, true, true), "\u00A7f[Volitile Impact]", "\u00A7f[Warp Slash]", "\u00A7f[Recall]");
	}

	@Test
	void controlAloneShowsTheHintAndUnlistedItemsGetNoLines() {
		// Control alone shows the same hint as no modifier, and an unlisted item gets no lines and
		// no separator even with both keys.
		assertEquals(List.of("name", HINT, "-", "older"), tooltip(DracoWeaponsModItems.MELTERBREAKER, false, true));
		assertEquals(List.of("name", "older"), tooltip(DracoWeaponsModItems.ETHERITE_HALBERD, true, true));
	}

	@Test
	void singleLevelTooltipsIgnoreControl() {
		// Items with a single level of information show their shift lines even when control is
		// held.
		assertShape(tooltip(DracoWeaponsModItems.SOUL_SPIRE_GLAIVE, true, true), "\u00A76When Sprinting", "\u00A76When you Right Click", "\u00A76Press the Sneak button");
		assertShape(tooltip(DracoWeaponsModItems.BANJO, true, false), "\u00A72Right click to go into a cartoonish frenzy");
	}

	@Test
	void separatorFollowsEachBlocksLineCount() {
		var gauntlet = DracoWeaponsModItems.MALEVOLENT_GAUNTLET;
		// The separator moves with the number of lines in each block: three lines under shift, and
		// two or three under shift with control.
		assertShape(tooltip(gauntlet, true, false), "\u00A75Hold Right Click", "\u00A75Killing enemies", CONTROL);
		assertShape(tooltip(gauntlet, true, true), "\u00A7f[Telekinetic]", "\u00A7f[Divide]", "\u00A7f[Soulfire Slam]");
		assertShape(tooltip(DracoWeaponsModItems.MONSTROUS_SKULL_BOOTS, true, true), "\u00A7f[Sacred]", "\u00A7f[Sanguine]");
		assertShape(tooltip(DracoWeaponsModItems.MONSTROUS_SKULL_LEGGINGS, true, true), "\u00A7f[Sacred]", "\u00A7f[Sanguine]", "\u00A7f[Meteor Burn]");
	}
}
