/*
 * Glaive built on SwordItem whose behaviour comes from two procedures: a use calls
 * SoulSpireRightclickedProcedure with the player's position and the stack from the base use
 * result, and each inventory tick of the selected stack calls
 * SoulSpireGlaiveToolInHandTickProcedure with the holder. Its tier returns 12 and 8 for its float
 * values and 0, 4 and 25 for its int values.
 */
package net.mcreator.dracoweapons.item;

import net.mcreator.dracoweapons.procedures.SoulSpireGlaiveToolInHandTickProcedure;
import net.mcreator.dracoweapons.procedures.SoulSpireRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class SoulSpireGlaiveItem extends SwordItem {
	public SoulSpireGlaiveItem() {
		super(new Tier() {
			public int m_6609_() {
				return 0;
			}

			public float m_6624_() {
				return 12f;
			}

			public float m_6631_() {
				return 8f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 25;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.8f, new Item.Properties().m_41486_());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// As in DeusExAuguriumCoralBladeItem, the procedure gets the stack of the base result.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Called only after super, so the procedure acts on the stack as the base use left it; the
		// base result is then returned as is.
		SoulSpireRightclickedProcedure.execute(world, x, y, z, entity, itemstack);
		return ar;
	}

	/**
	 * The in-hand procedure runs only on ticks where this stack is the selected one.
	 */
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// The base inventory tick runs first, before the in-hand procedure.
		super.m_6883_(itemstack, world, entity, slot, selected);
		if (selected)
			SoulSpireGlaiveToolInHandTickProcedure.execute(entity);
	}
}
