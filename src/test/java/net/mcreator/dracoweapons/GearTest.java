/*
 * Checks the weapons' and armor's stats as written, and that each monstrous skull piece renders
 * the right parts of its model layer. Sword stats are read from the main-hand attribute modifiers,
 * and armor stats from each piece and its material for all four armor types. assertArmorModel
 * compares the humanoid model a piece supplies with a freshly baked layer, part by part, using the
 * text that shape builds.
 */
package net.mcreator.dracoweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import net.mcreator.dracoweapons.client.model.ModelMalevolent_Chestplate;
import net.mcreator.dracoweapons.client.model.ModelMalevolent_boots;
import net.mcreator.dracoweapons.client.model.ModelMalevolent_leggings;
import net.mcreator.dracoweapons.client.model.ModelMonstrous_Skull;
import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.mcreator.dracoweapons.init.DracoWeaponsModSounds;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.RegistryObject;

class GearTest extends ModTest {
	@Test
	void halberdHitDealsItsTierDamageAndWearsTheBlade() {
		ItemStack halberd = hold(DracoWeaponsModItems.ETHERITE_HALBERD.get());
		Mob mob = spawnMob(1.5, 64, 0.5);
		player.attack(mob);
		// The halberd's 6.4 modifier plus the player's base attack damage of 1 takes 7.4 from 20
		// health. The hit also costs the blade one point of durability.
		assertEquals(20 - 7.4, mob.m_21223_(), 1e-5);
		assertEquals(1, halberd.getDamageValue());
	}

	@Test
	void swordTiersAsWritten() {
		// The three etherite weapons have 2564 durability and are repaired by the ingot; the other
		// three expect 0 durability and no ingot repair.
		assertSword(DracoWeaponsModItems.ETHERITE_HALBERD, 6.4, -2.7, 2564, 17, true);
		assertSword(DracoWeaponsModItems.ETHERITE_HAMMER, 9, -3.2, 2564, 17, true);
		assertSword(DracoWeaponsModItems.ETHERITE_DAGGER, 4, -1.8, 2564, 17, true);
		assertSword(DracoWeaponsModItems.DEUS_EX_AUGURIUM_CORAL_BLADE, 13.5, -3.05, 0, 25, false);
		assertSword(DracoWeaponsModItems.SOUL_SPIRE_GLAIVE, 11, -2.8, 0, 25, false);
		assertSword(DracoWeaponsModItems.OVERLOAD_ARM_GAUNTLET, 10, -2.4, 0, 25, false);
	}

	@Test
	void armorMaterialsAsWritten() {
		int[] etherite = { 520, 640, 600, 440 }, etheriteDefense = { 3, 8, 6, 3 };
		int[] skull = { 585, 720, 675, 495 }, skullDefense = { 4, 9, 7, 4 };
		Item[] etheriteItems = { DracoWeaponsModItems.ETHERITE_HELMET.get(), DracoWeaponsModItems.ETHERITE_CHESTPLATE.get(),
				DracoWeaponsModItems.ETHERITE_LEGGINGS.get(), DracoWeaponsModItems.ETHERITE_BOOTS.get() };
		Item[] skullItems = { DracoWeaponsModItems.MONSTROUS_SKULL_HELMET.get(), DracoWeaponsModItems.MONSTROUS_SKULL_CHESTPLATE.get(),
				DracoWeaponsModItems.MONSTROUS_SKULL_LEGGINGS.get(), DracoWeaponsModItems.MONSTROUS_SKULL_BOOTS.get() };
		for (int i = 0; i < 4; i++) {
			// The values() order helmet, chestplate, leggings, boots matches the index order of
			// both arrays.
			ArmorItem.Type type = ArmorItem.Type.values()[i];
			ArmorItem piece = (ArmorItem) etheriteItems[i];
			ArmorMaterial material = piece.getMaterial();
			assertEquals(type, piece.getType());
			// Both durability lists follow 13, 16, 15, 11, times 40 for etherite and 45 for the
			// skull set; for example 520 = 13 × 40 and 585 = 13 × 45.
			assertEquals(etherite[i], piece.getMaxDamage());
			assertEquals(etheriteDefense[i], material.m_7366_(type));
			assertEquals(3f, material.m_6651_());
			assertEquals(0.1f, material.m_6649_());
			assertEquals(17, piece.m_6473_());
			assertEquals("etherite", material.m_6082_());
			assertEquals(DracoWeaponsModSounds.ETHERITE_ARMOR_EQUIPPED.get(), material.m_7344_());
			assertTrue(material.m_6230_().test(ingot()));

			ArmorItem skullPiece = (ArmorItem) skullItems[i];
			assertEquals(type, skullPiece.getType());
			assertEquals(skull[i], skullPiece.getMaxDamage());
			assertEquals(skullDefense[i], skullPiece.getMaterial().m_7366_(type));
			// The ingot repairs etherite armor but not the skull pieces.
			assertFalse(skullPiece.getMaterial().m_6230_().test(ingot()));
		}
	}

	@Test
	void monstrousSkullPiecesDrawWithTheNamedPartsOfTheirLayers() {
		// Each map links a humanoid slot to the layer part it must show; slots left out must be
		// empty.
		assertArmorModel(DracoWeaponsModItems.MONSTROUS_SKULL_HELMET.get(), EquipmentSlot.HEAD, ModelMonstrous_Skull.LAYER_LOCATION,
				Map.of("head", "Monstrous_Skull"));
		assertArmorModel(DracoWeaponsModItems.MONSTROUS_SKULL_CHESTPLATE.get(), EquipmentSlot.CHEST, ModelMalevolent_Chestplate.LAYER_LOCATION,
				Map.of("body", "Malevolent_ShroudPlate", "left_arm", "Arm_Left", "right_arm", "Arm_Right"));
		assertArmorModel(DracoWeaponsModItems.MONSTROUS_SKULL_LEGGINGS.get(), EquipmentSlot.LEGS, ModelMalevolent_leggings.LAYER_LOCATION,
				Map.of("body", "Malevolent_Leggings", "right_leg", "Right_Leg", "left_leg", "left_leg"));
		assertArmorModel(DracoWeaponsModItems.MONSTROUS_SKULL_BOOTS.get(), EquipmentSlot.FEET, ModelMalevolent_boots.LAYER_LOCATION,
				Map.of("right_leg", "Right_boot", "left_leg", "Left_boot"));
	}

	private static void assertSword(RegistryObject<Item> registered, double damage, double speed, int durability, int enchantability, boolean ingotRepairs) {
		SwordItem sword = (SwordItem) registered.get();
		String name = registered.getId().toString();
		assertEquals(damage, modifier(sword, Attributes.f_22281_), 1e-5, name);
		assertEquals(speed, modifier(sword, Attributes.f_22283_), 1e-5, name);
		assertEquals(durability, sword.getMaxDamage(), name);
		assertEquals(enchantability, sword.m_6473_(), name);
		assertEquals(ingotRepairs, sword.getTier().m_6282_().test(ingot()), name);
		// Every sword checked here must also be fire resistant.
		assertTrue(sword.isFireResistant(), name);
	}

	private static ItemStack ingot() {
		return new ItemStack(DracoWeaponsModItems.ETHERITE_INGOT.get());
	}

	private static double modifier(Item item, Attribute attribute) {
		// Takes the first main-hand modifier for the attribute. This is the modifier amount, not
		// the damage the player ends up dealing.
		return item.m_7167_(EquipmentSlot.MAINHAND).get(attribute).iterator().next().getAmount();
	}

	/**
	 * Compares all seven humanoid slots. A slot named in slotParts must match that layer part; any
	 * other slot must equal "[]{}".
	 */
	private void assertArmorModel(Item item, EquipmentSlot slot, ModelLayerLocation layer, Map<String, String> slotParts) {
		HumanoidModel<?> model = IClientItemExtensions.of(item).getHumanoidArmorModel(player, new ItemStack(item), slot, null);
		ModelPart baked = client.m_167973_().m_171103_(layer);
		Map<String, ModelPart> slots = new LinkedHashMap<>();
		slots.put("head", model.f_102808_);
		slots.put("hat", model.f_102809_);
		slots.put("body", model.f_102810_);
		slots.put("right_arm", model.f_102811_);
		slots.put("left_arm", model.f_102812_);
		slots.put("right_leg", model.f_102813_);
		slots.put("left_leg", model.f_102814_);
		slots.forEach((name, part) -> {
			String layerPart = slotParts.get(name);
			// "[]{}" is the text shape gives for a part with no cubes, no pose and no children.
			// The failure message names the item and the slot.
			assertEquals(layerPart == null ? "[]{}" : shape(baked.m_171324_(layerPart)), shape(part), item + " " + name);
		});
	}

	// A part's cubes, pose and children, compared by value since each bake builds new parts.
	private static String shape(ModelPart part) {
		// The TreeMap sorts children by name, so equal trees give the same text whatever order
		// their children were added in.
		Map<String, String> children = new TreeMap<>();
		part.children.forEach((name, child) -> children.put(name, shape(child)));
		// The pose is left out when all six values are zero, so an untouched part yields just its
		// cubes and children.
		String pose = part.x == 0 && part.y == 0 && part.z == 0 && part.xRot == 0 && part.yRot == 0 && part.zRot == 0 ? ""
				: "@" + part.x + "," + part.y + "," + part.z + "," + part.xRot + "," + part.yRot + "," + part.zRot;
		return part.cubes + pose + children;
	}
}
