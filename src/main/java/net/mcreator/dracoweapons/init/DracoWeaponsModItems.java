/*
 * Registers the mod's items under the "draco_weapons" namespace through a Forge DeferredRegister,
 * which stores each name with a supplier and only builds the item once the item registry event
 * fires. Custom items are built from their own classes. Blocks from DracoWeaponsModBlocks get
 * plain placeable items through block, and the one two-tall plant goes through doubleBlock. Each
 * public RegistryObject field is the handle the rest of the mod uses to reach its item after
 * registration. REGISTRY has to be attached to the mod event bus elsewhere, or none of these
 * entries are ever created.
 */
package net.mcreator.dracoweapons.init;

import net.mcreator.dracoweapons.item.AncientTemplateItem;
import net.mcreator.dracoweapons.item.BanjoItem;
import net.mcreator.dracoweapons.item.ChorusPowderItem;
import net.mcreator.dracoweapons.item.DeusExAuguriumCoralBladeItem;
import net.mcreator.dracoweapons.item.EtheriteDaggerItem;
import net.mcreator.dracoweapons.item.EtheriteHalberdItem;
import net.mcreator.dracoweapons.item.EtheriteHammerItem;
import net.mcreator.dracoweapons.item.EtheriteIngotItem;
import net.mcreator.dracoweapons.item.EtheriteItem;
import net.mcreator.dracoweapons.item.EtheriteScrapItem;
import net.mcreator.dracoweapons.item.ForlornMirrorItem;
import net.mcreator.dracoweapons.item.MalevolentGauntletItem;
import net.mcreator.dracoweapons.item.MelterbreakerItem;
import net.mcreator.dracoweapons.item.MonstrousSkullItem;
import net.mcreator.dracoweapons.item.OverloadArmGauntletItem;
import net.mcreator.dracoweapons.item.PrimordialBladeItem;
import net.mcreator.dracoweapons.item.PrimordialHiltItem;
import net.mcreator.dracoweapons.item.PrimordialTotemItem;
import net.mcreator.dracoweapons.item.ScrappedSchematicItem;
import net.mcreator.dracoweapons.item.SeraphiteIngotItem;
import net.mcreator.dracoweapons.item.ShatteredObsidianBladeItem;
import net.mcreator.dracoweapons.item.SilentPotionItem;
import net.mcreator.dracoweapons.item.SoulSapphireShardItem;
import net.mcreator.dracoweapons.item.SoulSpireGlaiveItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds no instances; all its state lives in static fields that are set once, in declaration
 * order, when the class is loaded.
 */
public class DracoWeaponsModItems {
	/**
	 * Declared first because every field below calls REGISTRY.register during static
	 * initialization; a field moved above it would read null and fail the class load.
	 * DeferredRegister throws on a repeated name, so each literal name here, and each block id fed
	 * to block or doubleBlock, must be unique.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "draco_weapons");
	/**
	 * The supplier runs later, during registration, so each item constructor runs only then;
	 * calling MELTERBREAKER.get() before that point fails because the handle is not yet bound to
	 * an item.
	 */
	public static final RegistryObject<Item> MELTERBREAKER = REGISTRY.register("melterbreaker", () -> new MelterbreakerItem());
	public static final RegistryObject<Item> SOUL_SPIRE_GLAIVE = REGISTRY.register("soul_spire_glaive", () -> new SoulSpireGlaiveItem());
	public static final RegistryObject<Item> DEUS_EX_AUGURIUM_CORAL_BLADE = REGISTRY.register("deus_ex_augurium_coral_blade", () -> new DeusExAuguriumCoralBladeItem());
	public static final RegistryObject<Item> SERAPHITE_INGOT = REGISTRY.register("seraphite_ingot", () -> new SeraphiteIngotItem());
	public static final RegistryObject<Item> ANCIENT_TEMPLATE = REGISTRY.register("ancient_template", () -> new AncientTemplateItem());
	public static final RegistryObject<Item> SHATTERED_OBSIDIAN_BLADE = REGISTRY.register("shattered_obsidian_blade", () -> new ShatteredObsidianBladeItem());
	public static final RegistryObject<Item> CHORUS_POWDER = REGISTRY.register("chorus_powder", () -> new ChorusPowderItem());
	public static final RegistryObject<Item> PRIMORDIAL_BLADE = REGISTRY.register("primordial_blade", () -> new PrimordialBladeItem());
	public static final RegistryObject<Item> BANJO = REGISTRY.register("banjo", () -> new BanjoItem());
	public static final RegistryObject<Item> SCRAPPED_SCHEMATIC = REGISTRY.register("scrapped_schematic", () -> new ScrappedSchematicItem());
	public static final RegistryObject<Item> PRIMORDIAL_HILT = REGISTRY.register("primordial_hilt", () -> new PrimordialHiltItem());
	public static final RegistryObject<Item> OVERLOAD_ARM_GAUNTLET = REGISTRY.register("overload_arm_gauntlet", () -> new OverloadArmGauntletItem());
	public static final RegistryObject<Item> ETHERITE_INGOT = REGISTRY.register("etherite_ingot", () -> new EtheriteIngotItem());
	/**
	 * Items built by block take their name from the block's registry id, so this entry gets
	 * whatever name DracoWeaponsModBlocks gave ETHERITE_ORE, and renaming the block renames the
	 * item too. The first such reference also triggers static initialization of
	 * DracoWeaponsModBlocks.
	 */
	public static final RegistryObject<Item> ETHERITE_ORE = block(DracoWeaponsModBlocks.ETHERITE_ORE);
	public static final RegistryObject<Item> ETHERITE_SCRAP = REGISTRY.register("etherite_scrap", () -> new EtheriteScrapItem());
	public static final RegistryObject<Item> SERAPHITE_CRYSTAL = block(DracoWeaponsModBlocks.SERAPHITE_CRYSTAL);
	public static final RegistryObject<Item> OBSIDIAN_SAND = block(DracoWeaponsModBlocks.OBSIDIAN_SAND);
	public static final RegistryObject<Item> DENSE_GLASS = block(DracoWeaponsModBlocks.DENSE_GLASS);
	public static final RegistryObject<Item> PRIMORDIAL_TOTEM = REGISTRY.register("primordial_totem", () -> new PrimordialTotemItem());
	/**
	 * The four armor pieces are separate registered items, each built from its own nested class of
	 * EtheriteItem; the same pattern repeats for MonstrousSkullItem further down.
	 */
	public static final RegistryObject<Item> ETHERITE_HELMET = REGISTRY.register("etherite_helmet", () -> new EtheriteItem.Helmet());
	public static final RegistryObject<Item> ETHERITE_CHESTPLATE = REGISTRY.register("etherite_chestplate", () -> new EtheriteItem.Chestplate());
	public static final RegistryObject<Item> ETHERITE_LEGGINGS = REGISTRY.register("etherite_leggings", () -> new EtheriteItem.Leggings());
	public static final RegistryObject<Item> ETHERITE_BOOTS = REGISTRY.register("etherite_boots", () -> new EtheriteItem.Boots());
	public static final RegistryObject<Item> ETHERITE_HALBERD = REGISTRY.register("etherite_halberd", () -> new EtheriteHalberdItem());
	public static final RegistryObject<Item> ETHERITE_HAMMER = REGISTRY.register("etherite_hammer", () -> new EtheriteHammerItem());
	public static final RegistryObject<Item> ETHERITE_DAGGER = REGISTRY.register("etherite_dagger", () -> new EtheriteDaggerItem());
	public static final RegistryObject<Item> FORLORN_BRICKS = block(DracoWeaponsModBlocks.FORLORN_BRICKS);
	public static final RegistryObject<Item> FORLORN_PILLAR = block(DracoWeaponsModBlocks.FORLORN_PILLAR);
	public static final RegistryObject<Item> FORLORN_PILLAR_STRAIGHT = block(DracoWeaponsModBlocks.FORLORN_PILLAR_STRAIGHT);
	public static final RegistryObject<Item> CRACKED_FORLORN_BRICKS = block(DracoWeaponsModBlocks.CRACKED_FORLORN_BRICKS);
	public static final RegistryObject<Item> CONSUMED_BRICKS = block(DracoWeaponsModBlocks.CONSUMED_BRICKS);
	public static final RegistryObject<Item> FORLORN_BRICK_SLAB = block(DracoWeaponsModBlocks.FORLORN_BRICK_SLAB);
	public static final RegistryObject<Item> FORLORN_BRICK_STAIRS = block(DracoWeaponsModBlocks.FORLORN_BRICK_STAIRS);
	public static final RegistryObject<Item> FORLORN_WALL = block(DracoWeaponsModBlocks.FORLORN_WALL);
	public static final RegistryObject<Item> BLOSSOMING_END_STONE = block(DracoWeaponsModBlocks.BLOSSOMING_END_STONE);
	public static final RegistryObject<Item> FORLORN_MIRROR = REGISTRY.register("forlorn_mirror", () -> new ForlornMirrorItem());
	public static final RegistryObject<Item> CHORUSROOTS = block(DracoWeaponsModBlocks.CHORUSROOTS);
	/**
	 * The only entry built through doubleBlock, so its item places the two-block-tall form of the
	 * plant rather than a single block.
	 */
	public static final RegistryObject<Item> ROOTED_CHORUS_PLANT = doubleBlock(DracoWeaponsModBlocks.ROOTED_CHORUS_PLANT);
	public static final RegistryObject<Item> SHORTROOTS = block(DracoWeaponsModBlocks.SHORTROOTS);
	public static final RegistryObject<Item> FORGOTTEN_END_STONE = block(DracoWeaponsModBlocks.FORGOTTEN_END_STONE);
	public static final RegistryObject<Item> MONSTROUS_SKULL_HELMET = REGISTRY.register("monstrous_skull_helmet", () -> new MonstrousSkullItem.Helmet());
	public static final RegistryObject<Item> MONSTROUS_SKULL_CHESTPLATE = REGISTRY.register("monstrous_skull_chestplate", () -> new MonstrousSkullItem.Chestplate());
	public static final RegistryObject<Item> MONSTROUS_SKULL_LEGGINGS = REGISTRY.register("monstrous_skull_leggings", () -> new MonstrousSkullItem.Leggings());
	public static final RegistryObject<Item> MONSTROUS_SKULL_BOOTS = REGISTRY.register("monstrous_skull_boots", () -> new MonstrousSkullItem.Boots());
	public static final RegistryObject<Item> FOSSILIZED_CHORUS = block(DracoWeaponsModBlocks.FOSSILIZED_CHORUS);
	public static final RegistryObject<Item> SOUL_SAPPHIRE = block(DracoWeaponsModBlocks.SOUL_SAPPHIRE);
	public static final RegistryObject<Item> SOUL_ERODED_CHORUS = block(DracoWeaponsModBlocks.SOUL_ERODED_CHORUS);
	public static final RegistryObject<Item> FORLORN_ROOTS = block(DracoWeaponsModBlocks.FORLORN_ROOTS);
	public static final RegistryObject<Item> SOULLESS_BLOOM = block(DracoWeaponsModBlocks.SOULLESS_BLOOM);
	public static final RegistryObject<Item> SMALLROOTS = block(DracoWeaponsModBlocks.SMALLROOTS);
	public static final RegistryObject<Item> MALEVOLENT_GAUNTLET = REGISTRY.register("malevolent_gauntlet", () -> new MalevolentGauntletItem());
	public static final RegistryObject<Item> SOUL_SAPPHIRE_SHARD = REGISTRY.register("soul_sapphire_shard", () -> new SoulSapphireShardItem());
	public static final RegistryObject<Item> SILENT_POTION = REGISTRY.register("silent_potion", () -> new SilentPotionItem());

	/**
	 * Wraps a registered block in a generic BlockItem with default properties. Only the block's id
	 * is read right away, which a RegistryObject knows from construction. The call to block.get()
	 * stays inside the supplier because the block itself exists only after the block registry has
	 * been filled, and Forge fills that registry before items.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Works like block but builds a DoubleHighBlockItem, which on placement also sets the block's
	 * upper half above the target position, so it is meant for two-part blocks such as
	 * ROOTED_CHORUS_PLANT.
	 */
	private static RegistryObject<Item> doubleBlock(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new DoubleHighBlockItem(block.get(), new Item.Properties()));
	}
}
