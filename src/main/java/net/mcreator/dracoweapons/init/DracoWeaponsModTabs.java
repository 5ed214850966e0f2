/*
 * Fills built-in creative mode tabs with the mod's blocks and items when Forge builds tab
 * contents. The annotation subscribes the class to the mod event bus, so buildTabContentsVanilla
 * runs for each tab being built; each if compares the event's tab key with one CreativeModeTabs
 * constant and, on a match, passes that tab's entries in the listed order. Entries are resolved
 * through get() on RegistryObjects from DracoWeaponsModBlocks and DracoWeaponsModItems, so those
 * registers must have completed registration before the event fires. REGISTRY is created for
 * custom tabs, but this class registers no tab on it.
 */
package net.mcreator.dracoweapons.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DracoWeaponsModTabs {
	/**
	 * Deferred register for creative tabs in the draco_weapons namespace; it holds no entries in
	 * this class.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
			"draco_weapons");

	/**
	 * Must stay static so the class-level subscriber annotation can reach it without an instance.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Block entries pass through m_5456_ on the registered block before being handed to the
		// event, whereas item entries below are passed as-is.
		if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			tabData.m_246326_(DracoWeaponsModBlocks.DENSE_GLASS.get().m_5456_());
			tabData.m_246326_(DracoWeaponsModBlocks.FORLORN_BRICKS.get().m_5456_());
			tabData.m_246326_(DracoWeaponsModBlocks.FORLORN_PILLAR.get().m_5456_());
			tabData.m_246326_(DracoWeaponsModBlocks.FORLORN_PILLAR_STRAIGHT.get().m_5456_());
			tabData.m_246326_(DracoWeaponsModBlocks.CRACKED_FORLORN_BRICKS.get().m_5456_());
			tabData.m_246326_(DracoWeaponsModBlocks.CONSUMED_BRICKS.get().m_5456_());
			tabData.m_246326_(DracoWeaponsModBlocks.FORLORN_BRICK_SLAB.get().m_5456_());
			tabData.m_246326_(DracoWeaponsModBlocks.FORLORN_BRICK_STAIRS.get().m_5456_());
			tabData.m_246326_(DracoWeaponsModBlocks.FORLORN_WALL.get().m_5456_());
		}
		// These are separate ifs rather than else-if, but a given event carries a single tab key,
		// so only the branch matching that key contributes entries.
		if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(DracoWeaponsModItems.MELTERBREAKER.get());
			tabData.m_246326_(DracoWeaponsModItems.SOUL_SPIRE_GLAIVE.get());
			tabData.m_246326_(DracoWeaponsModItems.DEUS_EX_AUGURIUM_CORAL_BLADE.get());
			tabData.m_246326_(DracoWeaponsModItems.SHATTERED_OBSIDIAN_BLADE.get());
			tabData.m_246326_(DracoWeaponsModItems.BANJO.get());
			tabData.m_246326_(DracoWeaponsModItems.OVERLOAD_ARM_GAUNTLET.get());
			tabData.m_246326_(DracoWeaponsModItems.PRIMORDIAL_TOTEM.get());
			tabData.m_246326_(DracoWeaponsModItems.ETHERITE_HELMET.get());
			tabData.m_246326_(DracoWeaponsModItems.ETHERITE_CHESTPLATE.get());
			tabData.m_246326_(DracoWeaponsModItems.ETHERITE_LEGGINGS.get());
			tabData.m_246326_(DracoWeaponsModItems.ETHERITE_BOOTS.get());
			tabData.m_246326_(DracoWeaponsModItems.ETHERITE_HALBERD.get());
			tabData.m_246326_(DracoWeaponsModItems.ETHERITE_HAMMER.get());
			tabData.m_246326_(DracoWeaponsModItems.ETHERITE_DAGGER.get());
			tabData.m_246326_(DracoWeaponsModItems.MONSTROUS_SKULL_HELMET.get());
			tabData.m_246326_(DracoWeaponsModItems.MONSTROUS_SKULL_CHESTPLATE.get());
			tabData.m_246326_(DracoWeaponsModItems.MONSTROUS_SKULL_LEGGINGS.get());
			tabData.m_246326_(DracoWeaponsModItems.MONSTROUS_SKULL_BOOTS.get());
			tabData.m_246326_(DracoWeaponsModItems.MALEVOLENT_GAUNTLET.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(DracoWeaponsModItems.SERAPHITE_INGOT.get());
			tabData.m_246326_(DracoWeaponsModItems.ANCIENT_TEMPLATE.get());
			// SHATTERED_OBSIDIAN_BLADE also appears in the previous branch, so it shows up in two
			// tabs, yet each branch lists it only once, so no single tab receives it twice.
			tabData.m_246326_(DracoWeaponsModItems.SHATTERED_OBSIDIAN_BLADE.get());
			tabData.m_246326_(DracoWeaponsModItems.CHORUS_POWDER.get());
			tabData.m_246326_(DracoWeaponsModItems.PRIMORDIAL_BLADE.get());
			tabData.m_246326_(DracoWeaponsModItems.SCRAPPED_SCHEMATIC.get());
			tabData.m_246326_(DracoWeaponsModItems.PRIMORDIAL_HILT.get());
			tabData.m_246326_(DracoWeaponsModItems.ETHERITE_INGOT.get());
			tabData.m_246326_(DracoWeaponsModItems.ETHERITE_SCRAP.get());
			tabData.m_246326_(DracoWeaponsModItems.SOUL_SAPPHIRE_SHARD.get());
		}
		// For a tab whose key equals f_256776_, this branch passes twelve entries, ETHERITE_ORE
		// first and SOULLESS_BLOOM last, in exactly this order.
		if (tabData.getTabKey() == CreativeModeTabs.f_256776_) {
			tabData.m_246326_(DracoWeaponsModBlocks.ETHERITE_ORE.get().m_5456_());
			tabData.m_246326_(DracoWeaponsModBlocks.SERAPHITE_CRYSTAL.get().m_5456_());
			tabData.m_246326_(DracoWeaponsModBlocks.OBSIDIAN_SAND.get().m_5456_());
			tabData.m_246326_(DracoWeaponsModBlocks.BLOSSOMING_END_STONE.get().m_5456_());
			tabData.m_246326_(DracoWeaponsModBlocks.CHORUSROOTS.get().m_5456_());
			tabData.m_246326_(DracoWeaponsModBlocks.ROOTED_CHORUS_PLANT.get().m_5456_());
			tabData.m_246326_(DracoWeaponsModBlocks.FORGOTTEN_END_STONE.get().m_5456_());
			tabData.m_246326_(DracoWeaponsModBlocks.FOSSILIZED_CHORUS.get().m_5456_());
			tabData.m_246326_(DracoWeaponsModBlocks.SOUL_SAPPHIRE.get().m_5456_());
			tabData.m_246326_(DracoWeaponsModBlocks.SOUL_ERODED_CHORUS.get().m_5456_());
			tabData.m_246326_(DracoWeaponsModBlocks.FORLORN_ROOTS.get().m_5456_());
			tabData.m_246326_(DracoWeaponsModBlocks.SOULLESS_BLOOM.get().m_5456_());
		}
		// Single-entry branch; another item for this same tab belongs inside this block, after
		// FORLORN_MIRROR if it should appear later.
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(DracoWeaponsModItems.FORLORN_MIRROR.get());
		}
	}
}
