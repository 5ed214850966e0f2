/*
 * Checks what mod loading sets up: registry entries for every init class, creative tab contents
 * and order, client registrations, network message types and a full variables sync, key presses
 * from client to server, roll animation state, telekinetic charge input, and the timing of queued
 * server work. assertRegistered reads each init class's public RegistryObject fields by reflection
 * and checks each one's id against the registry. It then compares the field count with the number
 * of registry entries in the mod's namespace. The client tests rely on a client player and level
 * that the tick loop keeps in step with the server side.
 */
package net.mcreator.dracoweapons;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.dracoweapons.client.ClientRollTracker;
import net.mcreator.dracoweapons.client.CycleArmorKeyMappings;
import net.mcreator.dracoweapons.client.model.ModelMalevolent_Chestplate;
import net.mcreator.dracoweapons.client.model.ModelMalevolent_boots;
import net.mcreator.dracoweapons.client.model.ModelMalevolent_leggings;
import net.mcreator.dracoweapons.client.model.ModelMonstrous_Skull;
import net.mcreator.dracoweapons.client.particle.AcidexplosionParticle;
import net.mcreator.dracoweapons.client.particle.ShotgunacidParticle;
import net.mcreator.dracoweapons.init.*;
import net.mcreator.dracoweapons.item.MalevolentArmorAbilities;
import net.mcreator.dracoweapons.item.MalevolentGauntletItem;
import net.mcreator.dracoweapons.network.*;
import net.mcreator.dracoweapons.network.DracoWeaponsModVariables.PlayerVariables;
import net.mcreator.dracoweapons.network.DracoWeaponsModVariables.PlayerVariablesSyncMessage;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.client.loading.ClientModLoader;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

class StartTest extends ModTest {
	@Test
	void loadingRegistersEveryEntryAndEachRegistryObjectResolvesUnderTheModId() throws Exception {
		// Each count has to match both the number of public RegistryObject fields in the class and
		// the number of registry entries in the namespace, so any added or removed entry means
		// changing the number here.
		assertRegistered(DracoWeaponsModBlocks.class, ForgeRegistries.BLOCKS, 23);
		assertRegistered(DracoWeaponsModItems.class, ForgeRegistries.ITEMS, 53);
		assertRegistered(DracoWeaponsModEnchantments.class, ForgeRegistries.ENCHANTMENTS, 12);
		assertRegistered(DracoWeaponsModMobEffects.class, ForgeRegistries.MOB_EFFECTS, 3);
		assertRegistered(DracoWeaponsModPotions.class, ForgeRegistries.POTIONS, 1);
		assertRegistered(DracoWeaponsModSounds.class, ForgeRegistries.SOUND_EVENTS, 26);
		assertRegistered(DracoWeaponsModParticleTypes.class, ForgeRegistries.PARTICLE_TYPES, 2);
		assertRegistered(DracoWeaponsModEntities.class, ForgeRegistries.ENTITY_TYPES, 1);
	}

	@Test
	void creativeTabsReceiveTheListedEntriesInOrder() {
		// Tabs not in this map must receive none of the mod's items; shattered_obsidian_blade is
		// listed in two tabs on purpose, and order within each list matters.
		Map<ResourceKey<CreativeModeTab>, List<String>> tabs = Map.of(CreativeModeTabs.f_256788_,
				List.of("dense_glass", "forlorn_bricks", "forlorn_pillar", "forlorn_pillar_straight", "cracked_forlorn_bricks", "consumed_bricks",
						"forlorn_brick_slab", "forlorn_brick_stairs", "forlorn_wall"),
				CreativeModeTabs.f_256797_,
				List.of("melterbreaker", "soul_spire_glaive", "deus_ex_augurium_coral_blade", "shattered_obsidian_blade", "banjo", "overload_arm_gauntlet",
						"primordial_totem", "etherite_helmet", "etherite_chestplate", "etherite_leggings", "etherite_boots", "etherite_halberd",
						"etherite_hammer", "etherite_dagger", "monstrous_skull_helmet", "monstrous_skull_chestplate", "monstrous_skull_leggings",
						"monstrous_skull_boots", "malevolent_gauntlet"),
				CreativeModeTabs.f_256968_,
				List.of("seraphite_ingot", "ancient_template", "shattered_obsidian_blade", "chorus_powder", "primordial_blade", "scrapped_schematic",
						"primordial_hilt", "etherite_ingot", "etherite_scrap", "soul_sapphire_shard"),
				CreativeModeTabs.f_256776_,
				List.of("etherite_ore", "seraphite_crystal", "obsidian_sand", "blossoming_end_stone", "chorusroots", "rooted_chorus_plant",
						"forgotten_end_stone", "fossilized_chorus", "soul_sapphire", "soul_eroded_chorus", "forlorn_roots", "soulless_bloom"),
				CreativeModeTabs.f_256869_, List.of("forlorn_mirror"));
		// Loops over every tab key, not only those in the map, so an item that turns up in an
		// unlisted tab fails; the namespace is stripped to match the short names above.
		for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.allKeys())
			assertEquals(tabs.getOrDefault(tab, List.of()), ModLoader.tabContents(tab).stream()
					.map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString().replace("draco_weapons:", "")).toList(), tab.toString());
	}

	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void clientRegistrationReceivesKeyParticlesLayersRendererAndPotionColour() {
		assertTrue(ClientModLoader.keyMappings().contains(CycleArmorKeyMappings.CYCLE_ARMOR_SELECTION));
		assertEquals(82, CycleArmorKeyMappings.CYCLE_ARMOR_SELECTION.key);
		SimpleParticleType shotgun = DracoWeaponsModParticleTypes.SHOTGUNACID.get(), explosion = DracoWeaponsModParticleTypes.ACIDEXPLOSION.get();
		// The raw provider map value is cast so each provider can be asked to build a particle,
		// which must be the matching class.
		assertInstanceOf(ShotgunacidParticle.class, ((ParticleProvider<SimpleParticleType>) ClientModLoader.particleProviders().get(shotgun))
				.m_6966_(shotgun, client.f_91073_, 0, 0, 0, 0, 0, 0));
		assertInstanceOf(AcidexplosionParticle.class, ((ParticleProvider<SimpleParticleType>) ClientModLoader.particleProviders().get(explosion))
				.m_6966_(explosion, client.f_91073_, 0, 0, 0, 0, 0, 0));
		Map<ModelLayerLocation, Set<String>> layers = Map.of(ModelMalevolent_boots.LAYER_LOCATION, Set.of("Right_boot", "Left_boot"),
				ModelMalevolent_Chestplate.LAYER_LOCATION, Set.of("Malevolent_ShroudPlate", "Arm_Left", "Arm_Right"),
				ModelMalevolent_leggings.LAYER_LOCATION, Set.of("Malevolent_Leggings", "Right_Leg", "left_leg"), ModelMonstrous_Skull.LAYER_LOCATION,
				Set.of("Monstrous_Skull"));
		// Exactly these four layers must be registered, and each baked model must expose exactly
		// the listed child parts.
		assertEquals(layers.keySet(), ClientModLoader.layerDefinitions().keySet());
		layers.forEach((location, parts) -> assertEquals(parts, client.m_167973_().m_171103_(location).children.keySet()));
		ThrownItemRenderer renderer = (ThrownItemRenderer) ClientModLoader.entityRenderers().get(DracoWeaponsModEntities.DRACOACID.get());
		assertSame(Items.f_42735_, renderer.itemFor(DracoWeaponsModEntities.DRACOACID.get().create(level)).m_41720_());
		ItemStack potion = PotionUtils.m_43549_(new ItemStack(DracoWeaponsModItems.SILENT_POTION.get()), DracoWeaponsModPotions.SOUL_SIGHT_POTION.get());
		ItemColor colour = ClientModLoader.itemColor(DracoWeaponsModItems.SILENT_POTION.get());
		// Tint index 0 takes the potion's colour; any other index gets -1 and stays untinted.
		assertEquals(PotionUtils.m_43575_(potion), colour.getColor(potion, 0));
		assertEquals(-1, colour.getColor(potion, 1));
	}

	@Test
	void messagesRegisterAtCommonSetupAndAVariablesSyncReachesTheClientCopyIntact() {
		// Set equality would not catch a duplicate registration, so the size check below pins the
		// count at exactly seven.
		assertEquals(Set.of(BootsExtraJumpMessage.class, CancelWavedashMessage.class, CycleArmorSelectionMessage.class, PlayerVariablesSyncMessage.class,
				PrimordialTotemActivationMessage.class, RollAnimationMessage.class, TelekineticChargeInputMessage.class),
				Set.copyOf(DracoWeaponsMod.PACKET_HANDLER.messageTypes()));
		assertEquals(7, DracoWeaponsMod.PACKET_HANDLER.messageTypes().size());
		// Every field is set away from its default, so a field left out of the sync message would
		// show as a wrong value on the client copy.
		PlayerVariables server = vars(player);
		server.Souls = 7;
		server.SoulBuffExpiry = 5000;
		server.Overload_Charge = 3;
		server.Gamemode_Before_Warp = 2;
		server.Recall_X = 1.5;
		server.Recall_Y = -2.5;
		server.Recall_Z = 3.25;
		server.IsUberwarping = true;
		server.Compression = true;
		hold(DracoWeaponsModItems.MALEVOLENT_GAUNTLET.get());
		// The kill reward (4 + 20% of 20 health) changes the souls and syncs the whole set.
		spawnMob(3, 64, 3).kill(level.damageSources().playerAttack(player));
		PlayerVariables copy = vars(client.f_91074_);
		// Souls are 7 + 6 = 15 after the kill; every other value must arrive unchanged.
		assertEquals(List.of(15.0, 5000.0, 3.0, 2.0, 1.5, -2.5, 3.25, true, true), List.of(copy.Souls, copy.SoulBuffExpiry, copy.Overload_Charge,
				copy.Gamemode_Before_Warp, copy.Recall_X, copy.Recall_Y, copy.Recall_Z, copy.IsUberwarping, copy.Compression));
	}

	@Test
	void cycleKeyPressSendsTheSelectionIndexToTheServer() {
		// With only leggings worn, one press followed by a tick for the message to arrive records
		// index 2; once a helmet is added, the next press moves it to 0.
		player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(DracoWeaponsModItems.MONSTROUS_SKULL_LEGGINGS.get()));
		CycleArmorKeyMappings.CYCLE_ARMOR_SELECTION.press();
		tick(1);
		assertEquals(2, MalevolentArmorAbilities.getSelectedSlot(player));
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(DracoWeaponsModItems.MONSTROUS_SKULL_HELMET.get()));
		CycleArmorKeyMappings.CYCLE_ARMOR_SELECTION.press();
		tick(1);
		assertEquals(0, MalevolentArmorAbilities.getSelectedSlot(player));
	}

	@Test
	void rollAnimationReachesTheClientWithItsEntityStateAndStartTime() {
		player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(DracoWeaponsModItems.MONSTROUS_SKULL_LEGGINGS.get()));
		// Sprinting starts on the fourth tick, so the roll's start time is 3 + 1 = 4; sneaking on
		// the next tick clears the client state.
		tick(3);
		player.setSprinting(true);
		tick(1);
		assertEquals(4L, ClientRollTracker.getState(player.m_19879_()).startGameTime);
		player.setShiftKeyDown(true);
		tick(1);
		assertNull(ClientRollTracker.getState(player.m_19879_()));
	}

	@Test
	void chargeInputHoldThenTapReachTheServer() {
		ItemStack gauntlet = hold(DracoWeaponsModItems.MALEVOLENT_GAUNTLET.get());
		gauntlet.enchant(DracoWeaponsModEnchantments.TELEKINETIC.get(), 1);
		Mob mob = spawnMob(0.5, 64, 2.5);
		vars(player).Souls = 10;
		player.useItem(InteractionHand.MAIN_HAND);
		assertTrue(MalevolentGauntletItem.isTelekineticHeld(player, mob));
		client.f_91066_.f_92096_.press();
		tick(3);
		// Down arrived after the first tick; the two charge ticks since paid the first 1-soul interval.
		assertEquals(9, vars(player).Souls);
		// One tick after the release, the hold is gone.
		client.f_91066_.f_92096_.release();
		tick(1);
		assertFalse(MalevolentGauntletItem.isTelekineticHeld(player, mob));
	}

	@Test
	void queuedServerWorkRunsAtTheEndOfTheNthTickAfterTheOneInProgress() {
		List<String> ran = new ArrayList<>();
		// Delay 0 runs at the end of tick 1 and delay 1 at tick 2. Work queued from inside a
		// running task with delay 0 waits until tick 3 rather than running in the same pass, and
		// delay 3 runs at tick 4.
		DracoWeaponsMod.queueServerWork(0, () -> ran.add("zero@" + level.m_46467_()));
		DracoWeaponsMod.queueServerWork(3, () -> ran.add("three@" + level.m_46467_()));
		DracoWeaponsMod.queueServerWork(1, () -> {
			ran.add("outer@" + level.m_46467_());
			DracoWeaponsMod.queueServerWork(0, () -> ran.add("inner@" + level.m_46467_()));
		});
		server.tick(3);
		assertEquals(List.of("zero@1", "outer@2", "inner@3"), ran);
		server.tick(1);
		assertEquals(List.of("zero@1", "outer@2", "inner@3", "three@4"), ran);
	}

	@SuppressWarnings("unchecked")
	private static <T> void assertRegistered(Class<?> init, IForgeRegistry<T> registry, int count) throws IllegalAccessException {
		int objects = 0;
		// getFields returns only public fields, so the RegistryObject holders must be public and
		// static to be read with a null target.
		for (Field field : init.getFields())
			if (field.get(null) instanceof RegistryObject<?> object) {
				objects++;
				assertEquals("draco_weapons", object.getId().m_135827_());
				assertEquals(object.getId(), registry.getKey((T) object.get()));
				// Sound events must also carry their own location equal to the registry id.
				if (object.get() instanceof SoundEvent sound)
					assertEquals(object.getId(), sound.getLocation());
			}
		assertEquals(count, objects, init.getSimpleName());
		// Counting from the registry side as well catches entries in the namespace that were
		// registered outside this class.
		assertEquals(count, registry.getValues().stream().filter(value -> registry.getKey(value).m_135827_().equals("draco_weapons")).count());
	}
}
