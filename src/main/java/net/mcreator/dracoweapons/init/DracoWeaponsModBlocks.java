/*
 * Declares the mod's blocks in a Forge DeferredRegister under the draco_weapons namespace, with
 * one RegistryObject per block keyed by its registry name. Each block is built by a no-argument
 * constructor reference. The suppliers run when the register fires during registration, not when
 * this class loads. The register takes effect only once REGISTRY is registered with the mod event
 * bus.
 */
package net.mcreator.dracoweapons.init;

import net.mcreator.dracoweapons.block.BlossomingEndStoneBlock;
import net.mcreator.dracoweapons.block.ChorusrootsBlock;
import net.mcreator.dracoweapons.block.ConsumedBricksBlock;
import net.mcreator.dracoweapons.block.CrackedForlornBricksBlock;
import net.mcreator.dracoweapons.block.DenseGlassBlock;
import net.mcreator.dracoweapons.block.EtheriteOreBlock;
import net.mcreator.dracoweapons.block.ForgottenEndStoneBlock;
import net.mcreator.dracoweapons.block.ForlornBrickSlabBlock;
import net.mcreator.dracoweapons.block.ForlornBrickStairsBlock;
import net.mcreator.dracoweapons.block.ForlornBricksBlock;
import net.mcreator.dracoweapons.block.ForlornPillarBlock;
import net.mcreator.dracoweapons.block.ForlornPillarStraightBlock;
import net.mcreator.dracoweapons.block.ForlornRootsBlock;
import net.mcreator.dracoweapons.block.ForlornWallBlock;
import net.mcreator.dracoweapons.block.FossilizedChorusBlock;
import net.mcreator.dracoweapons.block.ObsidianSandBlock;
import net.mcreator.dracoweapons.block.RootedChorusPlantBlock;
import net.mcreator.dracoweapons.block.SeraphiteCrystalBlock;
import net.mcreator.dracoweapons.block.ShortrootsBlock;
import net.mcreator.dracoweapons.block.SmallrootsBlock;
import net.mcreator.dracoweapons.block.SoulErodedChorusBlock;
import net.mcreator.dracoweapons.block.SoulSapphireBlock;
import net.mcreator.dracoweapons.block.SoullessBloomBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DracoWeaponsModBlocks {
	/**
	 * The namespace joins each name below into an id such as draco_weapons:etherite_ore; names
	 * must be lowercase and unique, since DeferredRegister rejects a duplicate name.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "draco_weapons");
	/**
	 * Each field is a lazy handle: get() returns the block only after registration has run and
	 * throws if called earlier, so static setup code must not touch it.
	 */
	public static final RegistryObject<Block> ETHERITE_ORE = REGISTRY.register("etherite_ore", EtheriteOreBlock::new);
	public static final RegistryObject<Block> SERAPHITE_CRYSTAL = REGISTRY.register("seraphite_crystal", SeraphiteCrystalBlock::new);
	public static final RegistryObject<Block> OBSIDIAN_SAND = REGISTRY.register("obsidian_sand", ObsidianSandBlock::new);
	public static final RegistryObject<Block> DENSE_GLASS = REGISTRY.register("dense_glass", DenseGlassBlock::new);
	/**
	 * The forlorn entries through FORLORN_WALL are each a distinct block with its own id and
	 * class, not states of one block.
	 */
	public static final RegistryObject<Block> FORLORN_BRICKS = REGISTRY.register("forlorn_bricks", ForlornBricksBlock::new);
	public static final RegistryObject<Block> FORLORN_PILLAR = REGISTRY.register("forlorn_pillar", ForlornPillarBlock::new);
	public static final RegistryObject<Block> FORLORN_PILLAR_STRAIGHT = REGISTRY.register("forlorn_pillar_straight", ForlornPillarStraightBlock::new);
	public static final RegistryObject<Block> CRACKED_FORLORN_BRICKS = REGISTRY.register("cracked_forlorn_bricks", CrackedForlornBricksBlock::new);
	public static final RegistryObject<Block> CONSUMED_BRICKS = REGISTRY.register("consumed_bricks", ConsumedBricksBlock::new);
	public static final RegistryObject<Block> FORLORN_BRICK_SLAB = REGISTRY.register("forlorn_brick_slab", ForlornBrickSlabBlock::new);
	public static final RegistryObject<Block> FORLORN_BRICK_STAIRS = REGISTRY.register("forlorn_brick_stairs", ForlornBrickStairsBlock::new);
	public static final RegistryObject<Block> FORLORN_WALL = REGISTRY.register("forlorn_wall", ForlornWallBlock::new);
	/**
	 * New blocks follow the same pattern: a new field, a fresh lowercase name, and a class whose
	 * constructor takes no arguments so it fits the supplier.
	 */
	public static final RegistryObject<Block> BLOSSOMING_END_STONE = REGISTRY.register("blossoming_end_stone", BlossomingEndStoneBlock::new);
	public static final RegistryObject<Block> CHORUSROOTS = REGISTRY.register("chorusroots", ChorusrootsBlock::new);
	public static final RegistryObject<Block> ROOTED_CHORUS_PLANT = REGISTRY.register("rooted_chorus_plant", RootedChorusPlantBlock::new);
	public static final RegistryObject<Block> SHORTROOTS = REGISTRY.register("shortroots", ShortrootsBlock::new);
	public static final RegistryObject<Block> FORGOTTEN_END_STONE = REGISTRY.register("forgotten_end_stone", ForgottenEndStoneBlock::new);
	public static final RegistryObject<Block> FOSSILIZED_CHORUS = REGISTRY.register("fossilized_chorus", FossilizedChorusBlock::new);
	public static final RegistryObject<Block> SOUL_SAPPHIRE = REGISTRY.register("soul_sapphire", SoulSapphireBlock::new);
	public static final RegistryObject<Block> SOUL_ERODED_CHORUS = REGISTRY.register("soul_eroded_chorus", SoulErodedChorusBlock::new);
	public static final RegistryObject<Block> FORLORN_ROOTS = REGISTRY.register("forlorn_roots", ForlornRootsBlock::new);
	public static final RegistryObject<Block> SOULLESS_BLOOM = REGISTRY.register("soulless_bloom", SoullessBloomBlock::new);
	/**
	 * Renaming any of these strings changes the saved id, so blocks already placed in existing
	 * worlds under the old name would no longer match.
	 */
	public static final RegistryObject<Block> SMALLROOTS = REGISTRY.register("smallroots", SmallrootsBlock::new);
}
