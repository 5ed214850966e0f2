/*
 * Defines a potion item whose default stack carries Potions.f_43599_ and whose name puts a literal
 * word before the potion's translated name. m_5922_ applies the stack's effects when
 * world.m_5776_() is false. For a player it then awards a stat and, unless m_150110_().f_35937_ is
 * set, consumes one item and either returns or hands over an Items.f_42590_ stack.
 */
package net.mcreator.dracoweapons.item;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

public class SilentPotionItem extends PotionItem {
	public SilentPotionItem() {
		super(new Item.Properties().m_41495_(Items.f_42590_).m_41487_(1));
	}

	@Override
	public ItemStack m_7968_() {
		// Starts from the superclass default stack and attaches Potions.f_43599_ to it through
		// PotionUtils.
		return PotionUtils.m_43549_(super.m_7968_(), Potions.f_43599_);
	}

	@Override
	public String m_5671_(ItemStack stack) {
		// The key is derived from the potion stored on the stack, using
		// "item.minecraft.potion.effect." as its prefix.
		return PotionUtils.m_43579_(stack).m_43492_("item.minecraft.potion.effect.");
	}

	@Override
	public Component m_7626_(ItemStack itemstack) {
		// Joins the literal "Discreet " with the component built from m_5671_'s key, so the name
		// follows whichever potion the stack holds.
		return Component.m_237113_("Discreet ").m_7220_(Component.m_237115_(this.m_5671_(itemstack)));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entityLiving) {
		// entity is null for any non-player drinker, and the stat and consumption steps below are
		// then skipped.
		Player entity = entityLiving instanceof Player ? (Player) entityLiving : null;
		if (entity instanceof ServerPlayer serverPlayer)
			CriteriaTriggers.f_10592_.m_23682_(serverPlayer, itemstack);
		if (!world.m_5776_()) {
			// Each effect is handled once: effects whose m_8093_() is true go through m_19461_ at
			// once with 1.0D, and the rest are added as fresh MobEffectInstance copies whose fifth
			// argument is false.
			for (MobEffectInstance effectinstance : PotionUtils.m_43547_(itemstack)) {
				if (effectinstance.m_19544_().m_8093_()) {
					// When the drinker is not a Player, entity is null here, so the first two
					// arguments are null.
					effectinstance.m_19544_().m_19461_(entity, entity, entityLiving, effectinstance.m_19564_(), 1.0D);
				} else {
					entityLiving.m_7292_(new MobEffectInstance(effectinstance.m_19544_(), effectinstance.m_19557_(), effectinstance.m_19564_(), effectinstance.m_19571_(), false, effectinstance.m_19575_()));
				}
			}
		}
		if (entity != null) {
			entity.m_36246_(Stats.f_12982_.m_12902_(this));
			// Shrinking happens before the emptiness test below. For a stack of one, m_41774_(1)
			// leaves zero, m_41619_() is true, and a new f_42590_ stack is returned in its place.
			if (!entity.m_150110_().f_35937_) {
				itemstack.m_41774_(1);
			}
			if (!entity.m_150110_().f_35937_) {
				if (itemstack.m_41619_()) {
					return new ItemStack(Items.f_42590_);
				} else {
					// If items remain, the stack stays as it is and the f_42590_ stack is added
					// through m_150109_().m_36054_ instead.
					entity.m_150109_().m_36054_(new ItemStack(Items.f_42590_));
				}
			}
		}
		// Raised for every drinker, player or not, before the stack is returned.
		entityLiving.m_146850_(GameEvent.f_223704_);
		// When f_35937_ is set or the drinker is not a player, this is the original stack with its
		// count unchanged.
		return itemstack;
	}
}
