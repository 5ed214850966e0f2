/*
 * Defines a sword whose stats come from an inline Tier and whose two overrides hand control to
 * procedure classes. Each override runs the superclass method first and keeps its result. It then
 * calls a procedure with the position of the relevant entity and returns the kept result
 * unchanged.
 */
package net.mcreator.dracoweapons.item;

import net.mcreator.dracoweapons.procedures.DeusExAuguriumCoralBladeLivingEntityIsHitWithToolProcedure;
import net.mcreator.dracoweapons.procedures.DeusExAuguriumCoralBladeRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class DeusExAuguriumCoralBladeItem extends SwordItem {
	public DeusExAuguriumCoralBladeItem() {
		// A new anonymous Tier is built on each construction. Its last method returns
		// Ingredient.m_151265_(), whereas the Etherite tiers return an ingredient built from an
		// item stack.
		super(new Tier() {
			public int m_6609_() {
				return 0;
			}

			public float m_6624_() {
				return 42f;
			}

			public float m_6631_() {
				return 10.5f;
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
		}, 3, -3.05f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The superclass result is captured before the procedure runs, so nothing the procedure
		// does can change the returned value.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// The coordinates are those of the struck entity, and the attacker is passed as the
		// source.
		DeusExAuguriumCoralBladeLivingEntityIsHitWithToolProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sourceentity);
		return retval;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// This is the same stack object held in ar, so any change the procedure makes to it also
		// shows up in the returned holder.
		ItemStack itemstack = ar.m_19095_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		DeusExAuguriumCoralBladeRightclickedProcedure.execute(world, x, y, z, entity, itemstack);
		return ar;
	}
}
