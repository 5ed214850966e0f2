// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): an item's client extensions (its armor model).
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.loading.ClientModLoader;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {
	};

	// The model the armor is drawn with; by default the one given.
	default HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
		return original;
	}

	// What the item handed over in initializeClient, else DEFAULT.
	static IClientItemExtensions of(Item item) {
		return ClientModLoader.extensions.getOrDefault(item, DEFAULT);
	}
}
