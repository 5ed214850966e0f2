/*
 * Builds etherite armor from one ArmorMaterial declared inline in the shared constructor, so each
 * of the four nested piece classes gets its own material instance that differs only by the type it
 * passes. The sound and ingredient methods reach into the mod's registries only when they are
 * called, not when a piece is constructed.
 */
package net.mcreator.dracoweapons.item;

import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.mcreator.dracoweapons.init.DracoWeaponsModSounds;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The four etherite armor pieces share this material; each nested class picks its piece.
 */
public abstract class EtheriteItem extends ArmorItem {
	public EtheriteItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// The piece's base number times 40, e.g. chestplate 16 × 40 = 640 and boots 11 ×
				// 40 = 440. The switch names all four types, so it needs no default branch.
				return switch (type) {
					case HELMET -> 13;
					case CHESTPLATE -> 16;
					case LEGGINGS -> 15;
					case BOOTS -> 11;
				} * 40;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Values are used as they stand, with no multiplier: 3, 8, 6 and 3, which is 20
				// over a full set.
				return switch (type) {
					case HELMET -> 3;
					case CHESTPLATE -> 8;
					case LEGGINGS -> 6;
					case BOOTS -> 3;
				};
			}

			@Override
			public int m_6646_() {
				return 17;
			}

			// The equip sound is looked up when asked for, after the sounds are registered.
			@Override
			public SoundEvent m_7344_() {
				return DracoWeaponsModSounds.ETHERITE_ARMOR_EQUIPPED.get();
			}

			@Override
			public Ingredient m_6230_() {
				// Matches a stack of the etherite ingot, taken from its registry object each time
				// this is called.
				return Ingredient.m_43927_(new ItemStack(DracoWeaponsModItems.ETHERITE_INGOT.get()));
			}

			@Override
			public String m_6082_() {
				return "etherite";
			}

			@Override
			public float m_6651_() {
				return 3f;
			}

			@Override
			public float m_6649_() {
				return 0.1f;
			}
		}, type, properties);
	}

	public static class Helmet extends EtheriteItem {
		public Helmet() {
			// Each piece sets only m_41486_ on its properties; every other value comes from the
			// shared material.
			super(ArmorItem.Type.HELMET, new Item.Properties().m_41486_());
		}
	}

	public static class Chestplate extends EtheriteItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_());
		}
	}

	public static class Leggings extends EtheriteItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_());
		}
	}

	public static class Boots extends EtheriteItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_());
		}
	}
}
