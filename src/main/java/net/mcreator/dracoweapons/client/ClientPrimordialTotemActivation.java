/*
 * A static-only helper with a private constructor that passes a fresh primordial totem stack to
 * the game renderer's m_109113_.
 */
package net.mcreator.dracoweapons.client;

import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

public class ClientPrimordialTotemActivation {

	private ClientPrimordialTotemActivation() {
	}

	public static void show() {
		Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(DracoWeaponsModItems.PRIMORDIAL_TOTEM.get()));
	}
}
