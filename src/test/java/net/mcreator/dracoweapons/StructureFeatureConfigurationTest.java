/*
 * Tests the codec for structure feature settings by decoding plain maps, lists, strings and
 * numbers, and encoding back. Settings that are present are decoded, optional settings that are
 * missing or unreadable fall back to defaults, and bad ids, out-of-range offsets and missing or
 * unknown blocks are rejected.
 */
package net.mcreator.dracoweapons;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.dracoweapons.init.DracoWeaponsModBlocks;
import net.mcreator.dracoweapons.world.features.configurations.StructureFeatureConfiguration;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

class StructureFeatureConfigurationTest extends ModTest {
	private static final String GLASS = "draco_weapons:dense_glass";

	@Test
	void decodesEverySettingAndEncodesBack() {
		// Offsets of 48 and -48 sit at the accepted limit; -49 is rejected in the last test.
		Map<String, Object> settings = Map.of("structure", "draco_weapons:forlorn_ruin", "random_rotation", true, "random_mirror", true, "ignored_blocks",
				List.of(GLASS, "minecraft:air"), "offset", List.of(48, -48, 3));
		StructureFeatureConfiguration config = StructureFeatureConfiguration.CODEC.parse(settings).result().orElseThrow();
		assertEquals(new ResourceLocation("draco_weapons", "forlorn_ruin"), config.structure());
		assertTrue(config.randomRotation());
		assertTrue(config.randomMirror());
		assertEquals(List.of(DracoWeaponsModBlocks.DENSE_GLASS.get(), Blocks.f_50016_), config.ignoredBlocks().values());
		assertEquals(new Vec3i(48, -48, 3), config.offset());
		Object encoded = StructureFeatureConfiguration.CODEC.encodeStart(config).result().orElseThrow();
		// The round trip compares the reparsed record with the original, not the encoded form.
		assertEquals(config, StructureFeatureConfiguration.CODEC.parse(encoded).result().orElseThrow());
	}

	@Test
	void missingOrUnreadableOptionalSettingsTakeTheirDefaults() {
		StructureFeatureConfiguration config = StructureFeatureConfiguration.CODEC
				.parse(Map.of("structure", "draco_weapons:ruin", "random_rotation", "yes", "ignored_blocks", GLASS)).result().orElseThrow();
		assertFalse(config.randomRotation());
		assertFalse(config.randomMirror());
		assertEquals(Vec3i.f_123288_, config.offset());
		assertEquals(List.of(DracoWeaponsModBlocks.DENSE_GLASS.get()), config.ignoredBlocks().values());
	}

	@Test
	void rejectsBadIdsOffsetsBeyond48AndUnknownOrMissingBlocks() {
		// In order, the cases are: no structure, an invalid id, an offset of -49, an unknown
		// block, and no ignored_blocks at all. Each map's text is the failure message.
		for (Map<String, Object> bad : List.<Map<String, Object>>of(Map.of("ignored_blocks", GLASS),
				Map.of("structure", "Bad Id!", "ignored_blocks", GLASS),
				Map.of("structure", "draco_weapons:ruin", "ignored_blocks", GLASS, "offset", List.of(0, 0, -49)),
				Map.of("structure", "draco_weapons:ruin", "ignored_blocks", List.of(GLASS, "draco_weapons:no_such_block")),
				Map.of("structure", "draco_weapons:ruin")))
			assertTrue(StructureFeatureConfiguration.CODEC.parse(bad).error().isPresent(), bad.toString());
	}
}
