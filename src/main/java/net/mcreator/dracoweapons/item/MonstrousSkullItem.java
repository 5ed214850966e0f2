/*
 * Defines the Malevolent armor set on one inline ArmorMaterial shared by four nested pieces. Each
 * piece registers client extensions whose getHumanoidArmorModel builds a fresh model on every
 * call: it bakes the piece's layer, maps chosen parts to humanoid part names and passes them
 * through armorModel. The default model, entity, stack and slot arguments are never read, so the
 * result is the same for every wearer. Building the model needs the client's baked layers, so
 * these extensions only work on the client.
 */
package net.mcreator.dracoweapons.item;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.dracoweapons.client.model.ModelMalevolent_Chestplate;
import net.mcreator.dracoweapons.client.model.ModelMalevolent_boots;
import net.mcreator.dracoweapons.client.model.ModelMalevolent_leggings;
import net.mcreator.dracoweapons.client.model.ModelMonstrous_Skull;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The Malevolent armor set. MalevolentArmorAbilities recognises a worn piece by this class, and
 * each piece draws with the parts of its own baked model layer.
 */
public abstract class MonstrousSkullItem extends ArmorItem {
	public MonstrousSkullItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// The piece's base number times 45, e.g. helmet 13 × 45 = 585 and chestplate 16 ×
				// 45 = 720.
				return switch (type) {
					case HELMET -> 13;
					case CHESTPLATE -> 16;
					case LEGGINGS -> 15;
					case BOOTS -> 11;
				} * 45;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Values 4, 9, 7 and 4, so a full set sums to 24, four more than the etherite set.
				return switch (type) {
					case HELMET -> 4;
					case CHESTPLATE -> 9;
					case LEGGINGS -> 7;
					case BOOTS -> 4;
				};
			}

			@Override
			public int m_6646_() {
				return 20;
			}

			@Override
			public SoundEvent m_7344_() {
				// The sound is looked up by its registry name each time it is asked for, rather
				// than being held in a field.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			@Override
			public Ingredient m_6230_() {
				// No mod item is named as the ingredient here, unlike the etherite material.
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				return "monstrous_skull";
			}

			@Override
			public float m_6651_() {
				return 4f;
			}

			@Override
			public float m_6649_() {
				return 0.15f;
			}
		}, type, properties);
	}

	/**
	 * A humanoid model whose named parts are taken from the baked layers; every other part is
	 * empty, so only this piece is drawn.
	 */
	private static HumanoidModel<?> armorModel(Map<String, ModelPart> parts) {
		// HumanoidModel looks up each of these seven child names on the root it is given, so all
		// seven must be present even when the piece draws nothing in that slot.
		String[] names = { "head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg" };
		Map<String, ModelPart> children = new HashMap<>();
		for (String name : names)
			children.put(name, parts.getOrDefault(name, new ModelPart(Collections.emptyList(), Collections.emptyMap())));
		// The root holds no cubes of its own, and all of the geometry hangs from the named
		// children.
		return new HumanoidModel<>(new ModelPart(Collections.emptyList(), children));
	}

	private static ModelPart bake(ModelLayerLocation layer) {
		// Goes through the Minecraft client instance, so it can only run on the client.
		return Minecraft.m_91087_().m_167973_().m_171103_(layer);
	}

	public static class Helmet extends MonstrousSkullItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties().m_41486_());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
					// Only the skull part is placed, under head, so hat, body, arms and legs all
					// stay empty.
					return armorModel(Map.of("head", new ModelMonstrous_Skull<>(bake(ModelMonstrous_Skull.LAYER_LOCATION)).Monstrous_Skull));
				}
			});
		}
	}

	public static class Chestplate extends MonstrousSkullItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
					ModelMalevolent_Chestplate<?> model = new ModelMalevolent_Chestplate<>(bake(ModelMalevolent_Chestplate.LAYER_LOCATION));
					// The shroud plate goes under body and each arm part under its own side, while
					// head, hat and both legs stay empty.
					return armorModel(Map.of("body", model.Malevolent_ShroudPlate, "left_arm", model.Arm_Left, "right_arm", model.Arm_Right));
				}
			});
		}
	}

	public static class Leggings extends MonstrousSkullItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
					ModelMalevolent_leggings<?> model = new ModelMalevolent_leggings<>(bake(ModelMalevolent_leggings.LAYER_LOCATION));
					// The leggings also fill body, with the leggings plate, next to the two leg
					// parts. Note that the left leg field name is lower case.
					return armorModel(Map.of("body", model.Malevolent_Leggings, "right_leg", model.Right_Leg, "left_leg", model.left_leg));
				}
			});
		}
	}

	public static class Boots extends MonstrousSkullItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
					ModelMalevolent_boots<?> model = new ModelMalevolent_boots<>(bake(ModelMalevolent_boots.LAYER_LOCATION));
					// Only the two leg slots carry boot parts, and body, head and arms stay empty.
					return armorModel(Map.of("right_leg", model.Right_boot, "left_leg", model.Left_boot));
				}
			});
		}
	}
}
