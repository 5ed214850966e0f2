/*
 * Checks the mod's registered block properties, the placement rule of the rooted chorus plant, and
 * that every mod block has an item with the same registry name. Property checks read the
 * Properties each block holds. assertStone compares instrument, sound, hardness, resistance and
 * tool requirement as one list, so a failure shows all five values together, and then optionally
 * checks light emission.
 */
package net.mcreator.dracoweapons;

import static net.mcreator.dracoweapons.init.DracoWeaponsModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class BlocksTest extends ModTest {
	private static final NoteBlockInstrument DRUM = NoteBlockInstrument.BASEDRUM;
	/**
	 * The plant blocks share one property set; ROOTED_CHORUS_PLANT differs from the rest only in
	 * its offset type.
	 */
	private static final List<RegistryObject<Block>> PLANTS = List.of(CHORUSROOTS, SHORTROOTS, FORLORN_ROOTS, SOULLESS_BLOOM, SMALLROOTS,
			ROOTED_CHORUS_PLANT);

	@Test
	void blocksHaveTheirWrittenProperties() {
		assertStone(ETHERITE_ORE, DRUM, SoundType.f_56742_, 4.38f, 25.4f, true, 15);
		assertStone(SERAPHITE_CRYSTAL, DRUM, SoundType.f_56730_, 10.8f, 30f, true, 13);
		assertStone(SOUL_SAPPHIRE, DRUM, SoundType.f_56730_, 10.8f, 30f, true, 15);
		assertStone(OBSIDIAN_SAND, NoteBlockInstrument.SNARE, SoundType.f_56746_, 3.95f, 10000f, false, 15);
		assertStone(DENSE_GLASS, DRUM, SoundType.f_56730_, 5f, 1200f, false, -1);
		// The five full brick blocks emit light 15; the slab, stairs and wall checked next pass -1
		// and skip the light check.
		for (RegistryObject<Block> bricks : List.of(FORLORN_BRICKS, FORLORN_PILLAR, FORLORN_PILLAR_STRAIGHT, CRACKED_FORLORN_BRICKS, CONSUMED_BRICKS))
			assertStone(bricks, DRUM, SoundType.f_56721_, 35f, 3000f, false, 15);
		for (RegistryObject<Block> shaped : List.of(FORLORN_BRICK_SLAB, FORLORN_BRICK_STAIRS, FORLORN_WALL))
			assertStone(shaped, DRUM, SoundType.f_56721_, 35f, 3000f, false, -1);
		// Of the two blocks checked here, only the wall has forceSolidOn set.
		assertTrue(FORLORN_WALL.get().properties().forceSolidOn);
		assertFalse(FORLORN_BRICKS.get().properties().forceSolidOn);
		// The stairs must take the forlorn bricks' default state as their base state.
		assertEquals(FORLORN_BRICKS.get().m_49966_(), ((StairBlock) FORLORN_BRICK_STAIRS.get()).baseState());
		for (RegistryObject<Block> ground : List.of(BLOSSOMING_END_STONE, FORGOTTEN_END_STONE))
			assertStone(ground, DRUM, SoundType.f_56742_, 3f, 9f, false, 15);
		for (RegistryObject<Block> chorus : List.of(FOSSILIZED_CHORUS, SOUL_ERODED_CHORUS))
			assertStone(chorus, DRUM, SoundType.f_56742_, 2.5f, 6f, false, 15);
		for (RegistryObject<Block> plant : PLANTS) {
			BlockBehaviour.Properties p = plant.get().properties();
			// Plants have zero hardness and resistance, no collision, and are destroyed when
			// pushed. The plant's id is the failure message, so a failure names the block.
			assertEquals(List.of(MapColor.f_283889_, SoundType.f_56763_, 0f, 0f, false, PushReaction.DESTROY),
					List.of(p.mapColor, p.soundType, p.destroyTime, p.explosionResistance, p.hasCollision, p.pushReaction), plant.getId().toString());
			// Only the rooted chorus plant is offset, on X and Z; every other plant expects null.
			assertEquals(plant == ROOTED_CHORUS_PLANT ? BlockBehaviour.OffsetType.XZ : null, p.offsetType);
		}
	}

	@Test
	void rootedChorusPlantLowerHalfNeedsBlossomingEndStoneAndUpperHalfItsLowerHalf() {
		Block plant = ROOTED_CHORUS_PLANT.get();
		// lower is the default state; upper differs from it only in the half property.
		BlockState lower = plant.m_49966_(), upper = lower.m_61124_(DoublePlantBlock.f_52858_, DoubleBlockHalf.UPPER);
		BlockPos ground = new BlockPos(0, 63, 0), bottom = ground.m_7494_(), top = bottom.m_7494_();
		// On an empty ground cell, and then on forgotten end stone, the lower half cannot be
		// placed; only blossoming end stone allows it.
		assertFalse(plant.m_7898_(lower, level, bottom));
		level.m_7731_(ground, FORGOTTEN_END_STONE.get().m_49966_(), 3);
		assertFalse(plant.m_7898_(lower, level, bottom));
		level.m_7731_(ground, BLOSSOMING_END_STONE.get().m_49966_(), 3);
		assertTrue(plant.m_7898_(lower, level, bottom));
		// The upper half needs a lower half directly beneath it. An upper half there does not
		// count, as the next two steps show.
		assertFalse(plant.m_7898_(upper, level, top));
		level.m_7731_(bottom, lower, 3);
		assertTrue(plant.m_7898_(upper, level, top));
		level.m_7731_(bottom, upper, 3);
		assertFalse(plant.m_7898_(upper, level, top));
		// Blossoming end stone holds only a lower half.
		assertFalse(plant.m_7898_(upper, level, bottom));
	}

	@Test
	void eachBlockHasItsOwnBlockItemAndThePlantADoubleHighOne() {
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			// Only blocks in the draco_weapons namespace are checked.
			if (!ForgeRegistries.BLOCKS.getKey(block).m_135827_().equals("draco_weapons"))
				continue;
			Item item = block.m_5456_();
			// The block's item must be registered under the block's own name and must point back
			// to that same block.
			assertEquals(ForgeRegistries.BLOCKS.getKey(block), ForgeRegistries.ITEMS.getKey(item));
			assertSame(block, ((BlockItem) item).getBlock());
			// Only the rooted chorus plant gets a double-high item; every other mod block's item
			// must not be one.
			assertEquals(block == ROOTED_CHORUS_PLANT.get(), item instanceof DoubleHighBlockItem);
		}
	}

	/**
	 * Fails with the block id as the message. Light is read through the block's own method for its
	 * default state at the origin, not from the properties.
	 */
	private void assertStone(RegistryObject<Block> block, NoteBlockInstrument instrument, SoundType sound, float hardness, float resistance, boolean tool,
			int light) {
		BlockBehaviour.Properties p = block.get().properties();
		assertEquals(List.of(instrument, sound, hardness, resistance, tool), List.of(p.instrument, p.soundType, p.destroyTime, p.explosionResistance,
				p.requiresCorrectToolForDrops), block.getId().toString());
		// -1: the block keeps the host's light rule.
		if (light >= 0)
			assertEquals(light, block.get().m_7753_(block.get().m_49966_(), level, new BlockPos(0, 0, 0)), block.getId().toString());
	}
}
