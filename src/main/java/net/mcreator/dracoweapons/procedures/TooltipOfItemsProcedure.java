/*
 * Inserts extra description lines into the tooltips of a fixed set of registered items, on the
 * client only. Forge calls onItemTooltip whenever it builds a tooltip, and that handler passes the
 * stack and its mutable line list to the private execute. The private execute compares the stack's
 * item with each registered item in turn and writes colored text directly after the tooltip's
 * first line. Which text appears depends on two Screen key checks made each time it runs: without
 * the first, only a hint to press Sneak is shown; with it, a description appears, and for items
 * that have an enchantment page, the second check switches to the enchantment details. Every
 * inserted block ends with a "-" separator line.
 */
package net.mcreator.dracoweapons.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TooltipOfItemsProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		// The event's own tooltip list is edited in place, so every add below changes what the
		// player sees for this rendering.
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Lets callers that have no event reuse the same text logic; the event argument is passed as
	 * null, and the private method does not read it.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	/**
	 * Each item check is a separate if rather than an else-if, so the whole chain is evaluated for
	 * every stack; only the stack's item decides which block runs.
	 */
	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// With no list there is nothing to insert into, so the method stops before touching the
		// stack.
		if (tooltip == null)
			return;
		if (itemstack.m_41720_() == DracoWeaponsModItems.MELTERBREAKER.get()) {
			// The outer key check gates all detail; when it is false, the else branch shows only a
			// two-line hint.
			if (Screen.m_96638_()) {
				// The inner key check picks the enchantment page; the description page below tells
				// the player to press Control to reach it.
				if (Screen.m_96637_()) {
					tooltip.add(1, Component.m_237113_("§f[Kickback Acid]§5 When you fire, it will explode, dealing damage to you and Mobs, as well as sending you backwards, proportional to the level of this Enchantment. It also shoots three pellets with incredibly high damage, that will deal high knockback to any Mobs hit."));
					tooltip.add(2, Component.m_237113_("§f[Concentrated Shot]§5 Firing will consecutively shoot multiple high accuracy, low damage and low knockback bullets, and will lower the cooldown between firing."));
					tooltip.add(3, Component.m_237113_("-"));
				} else {
					tooltip.add(1, Component.m_237113_("\u00A7dFires Dragon Breath bullets in a spread pattern that deal Withering to Mobs hit. Damage does not scale with the amount of shots that hit a single Mob."));
					tooltip.add(2, Component.m_237113_("\u00A75 Press Control for Enchantment Info"));
					tooltip.add(3, Component.m_237113_("-"));
				}
			} else {
				// The collapsed view always inserts exactly two lines, the hint and the separator,
				// so the separator sits at index 2 here, compared with index 3 in the expanded
				// views.
				tooltip.add(1, Component.m_237113_("\u00A77Press Sneak button for more Info"));
				tooltip.add(2, Component.m_237113_("-"));
			}
		}
		// This item has no enchantment page, so there is a single expanded view with three
		// description lines and the separator at index 4.
		if (itemstack.m_41720_() == DracoWeaponsModItems.SOUL_SPIRE_GLAIVE.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(1, Component.m_237113_("§6When Sprinting and Right Clicking, you will gain a boost from the ether, called §3Ender Momentum§6, allowing for insane traversal while Sprinting. "));
				tooltip.add(2, Component.m_237113_("§6When you Right Click without Sprinting, you will be boosted slightly, that can be done in the air with an Elytra, or without. If you use this and hit the ground, your impact will damage nearby Mobs. "));
				tooltip.add(3, Component.m_237113_("§6Press the Sneak button and Sprint at the same time, and you will be launched far forward, but if you don't Crouch, you will be launched far into the air, exploding around your launch point and damaging all Mobs nearby. "));
				tooltip.add(4, Component.m_237113_("-"));
			} else {
				tooltip.add(1, Component.m_237113_("\u00A77Press Sneak button for more Info"));
				tooltip.add(2, Component.m_237113_("-"));
			}
		}
		// Same three-way layout as the first item. The enchantment page here has three entries, so
		// its separator moves to index 4, while the description page keeps it at index 3.
		if (itemstack.m_41720_() == DracoWeaponsModItems.DEUS_EX_AUGURIUM_CORAL_BLADE.get()) {
			if (Screen.m_96638_()) {
				if (Screen.m_96637_()) {
					tooltip.add(1, Component.m_237113_("§f[Volitile Impact]§5 At the end of your Warp, whether you hit a block or not, you will explode at your impact point, damaging nearby Mobs."));
					tooltip.add(2, Component.m_237113_("§f[Warp Slash]§5 After Warping, you will gain three Warp Charges, which will be expended when hitting mobs to make you warp a short distance, giving evasion, or confusing menuevering to befuddle enemies."));
					tooltip.add(3, Component.m_237113_("§f[Recall]§5 Sneak and Right Click to set your Warp Point, and then Right Click to Teleport to it. If you didnt set a warp point, it will go to world spawn, and warp points will be global for any item with the enchantment."));
					tooltip.add(4, Component.m_237113_("-"));
				} else {
					tooltip.add(1, Component.m_237113_("§6Right Clicking will make you Warp for a certain distance, making you incorporeal and invulnerable, leaving a trail of energy behind you. If you hit a block along your way, you will be sent back into your normal state. If you Crouch, you will be given the §dGrace effect§6, making you Warp through enemies instead of taking damage. If you fall into the Void in the end, you will be teleported back to The Overworld, granted you have sufficient Health to survive."));
					tooltip.add(2, Component.m_237113_("§5 Press Control for Enchantment Info"));
					tooltip.add(3, Component.m_237113_("-"));
				}
			} else {
				tooltip.add(1, Component.m_237113_("\u00A77Press Sneak button for more Info"));
				tooltip.add(2, Component.m_237113_("-"));
			}
		}
		// Same three-way layout, with two enchantment entries; both expanded pages place the
		// separator at index 3.
		if (itemstack.m_41720_() == DracoWeaponsModItems.OVERLOAD_ARM_GAUNTLET.get()) {
			if (Screen.m_96638_()) {
				if (Screen.m_96637_()) {
					tooltip.add(1, Component.m_237113_("§f[Compression]§5 When you have full Charge, you can Right Click to compress the Charge into a refined state, allowing for a strong explosion to lift you up, and damage nearby Mobs with detrimental force."));
					tooltip.add(2, Component.m_237113_("§f[Recall]§5 Sneak and Right Click to set your Warp Point, expending all Charge, and then Right Click to Teleport to it, if you have greater than 50% Charge. If you didnt set a warp point, it will go to world spawn, and warp points will be global for any item with the enchantment."));
					tooltip.add(3, Component.m_237113_("-"));
				} else {
					tooltip.add(1, Component.m_237113_("§3When holding the arm, and killing a Mob with it, you will gain a small amount of Charge. Once the Overload Arm is fully Charged, you will do a long Backstep, and exploding at your previous location, allowing for decisive tactics."));
					tooltip.add(2, Component.m_237113_("§5 Press Control for Enchantment Info"));
					tooltip.add(3, Component.m_237113_("-"));
				}
			} else {
				tooltip.add(1, Component.m_237113_("\u00A77Press Sneak button for more Info"));
				tooltip.add(2, Component.m_237113_("-"));
			}
		}
		// A plain two-state item: the expanded view adds one line, so the separator sits at index
		// 2 in both states.
		if (itemstack.m_41720_() == DracoWeaponsModItems.BANJO.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(1, Component.m_237113_("\u00A72Right click to go into a cartoonish frenzy, making you virtualy invulnerable."));
				tooltip.add(2, Component.m_237113_("-"));
			} else {
				tooltip.add(1, Component.m_237113_("\u00A77Press Sneak button for more Info"));
				tooltip.add(2, Component.m_237113_("-"));
			}
		}
		// Two-state layout like the previous item, with no Control page.
		if (itemstack.m_41720_() == DracoWeaponsModItems.PRIMORDIAL_TOTEM.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(1, Component.m_237113_("\u00A75When you are close to death, you can be saved up to 6 times, and will temporarily give you the Grace effect. Falling into the Void in the End will teleport you to The Overworld, if you have enough Health to survive the fall."));
				tooltip.add(2, Component.m_237113_("-"));
			} else {
				tooltip.add(1, Component.m_237113_("\u00A77Press Sneak button for more Info"));
				tooltip.add(2, Component.m_237113_("-"));
			}
		}
		// The one description line mixes two colors: the code after the first section sign colors
		// the first words, and the second code switches the color mid-sentence.
		if (itemstack.m_41720_() == DracoWeaponsModItems.FORLORN_MIRROR.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(1, Component.m_237113_("\u00A75Swap places \u00A77with a nearby Mob upon Right-Click."));
				tooltip.add(2, Component.m_237113_("-"));
			} else {
				tooltip.add(1, Component.m_237113_("\u00A77Press Sneak button for more Info"));
				tooltip.add(2, Component.m_237113_("-"));
			}
		}
		// Both detail levels here add four lines, so the separator sits at index 4 in both.
		if (itemstack.m_41720_() == DracoWeaponsModItems.MALEVOLENT_GAUNTLET.get()) {
			// Unlike the other items, the description page here spends two lines on text before
			// the Control hint, so that hint is at index 3 rather than 2.
			if (Screen.m_96638_()) {
				if (Screen.m_96637_()) {
					tooltip.add(1, Component.m_237113_("\u00A7f[Telekinetic]\u00A75 Hold right click on a Mob to drain it instead of striking it, weakening it to 1 HP instead of killing it and refunding souls."));
					tooltip.add(2, Component.m_237113_("\u00A7f[Divide]\u00A75 Replaces the ground geyser with a fast, narrow lance blast fired in the direction you're aiming, with a shorter charge and cooldown."));
					tooltip.add(3, Component.m_237113_("\u00A7f[Soulfire Slam]\u00A75 While airborne, turns the charge into a Soul Slide dash instead of a ground slam."));
					tooltip.add(4, Component.m_237113_("-"));
				} else {
					tooltip.add(1, Component.m_237113_("\u00A75Hold Right Click to charge a geyser that erupts beneath nearby enemies on release. Charging while airborne slams down instead, shortening the next geyser's charge time."));
					tooltip.add(2, Component.m_237113_("\u00A75Killing enemies, or draining them with Telekinetic, fills your souls, spent by the Monstrous Skull armor's abilities while this Gauntlet is in your main hand."));
					tooltip.add(3, Component.m_237113_("\u00A75 Press Control for Enchantment Info"));
					tooltip.add(4, Component.m_237113_("-"));
				}
			} else {
				tooltip.add(1, Component.m_237113_("\u00A77Press Sneak button for more Info"));
				tooltip.add(2, Component.m_237113_("-"));
			}
		}
		// The four armor blocks that follow share the same two enchantment lines, each with its
		// separator at index 3. Only their description text differs, apart from the leggings,
		// which add one more entry. A change to the shared enchantment wording has to be repeated
		// in all four blocks.
		if (itemstack.m_41720_() == DracoWeaponsModItems.MONSTROUS_SKULL_HELMET.get()) {
			if (Screen.m_96638_()) {
				if (Screen.m_96637_()) {
					// The text is static: the numbers in it (2 per level, up to 10 at level 5) are
					// fixed strings and are not read from any enchantment value in this method.
					tooltip.add(1, Component.m_237113_("\u00A7f[Sacred]\u00A75 Passively fills your souls over time while worn and the Malevolent Gauntlet is in hand - 2 souls per second per level, up to 10 per second at level 5."));
					tooltip.add(2, Component.m_237113_("\u00A7f[Sanguine]\u00A75 Boosts souls earned from kills by 50% per level, up to 200% more at level 4."));
					tooltip.add(3, Component.m_237113_("-"));
				} else {
					tooltip.add(1, Component.m_237113_("\u00A75When selected in the Malevolent Armor HUD, using the customizable keybind, it will grant you the Soulsight effect, allowing you to see under water, lava, and in the dark, as well as see nearby mobs through walls."));
					tooltip.add(2, Component.m_237113_("\u00A75 Press Control for Enchantment Info"));
					tooltip.add(3, Component.m_237113_("-"));
				}
			} else {
				tooltip.add(1, Component.m_237113_("\u00A77Press Sneak button for more Info"));
				tooltip.add(2, Component.m_237113_("-"));
			}
		}
		// Same layout as the helmet block. Only the description line at index 1 differs, and it is
		// the longest description string in this method.
		if (itemstack.m_41720_() == DracoWeaponsModItems.MONSTROUS_SKULL_CHESTPLATE.get()) {
			if (Screen.m_96638_()) {
				if (Screen.m_96637_()) {
					tooltip.add(1, Component.m_237113_("\u00A7f[Sacred]\u00A75 Passively fills your souls over time while worn and the Malevolent Gauntlet is in hand - 2 souls per second per level, up to 10 per second at level 5."));
					tooltip.add(2, Component.m_237113_("\u00A7f[Sanguine]\u00A75 Boosts souls earned from kills by 50% per level, up to 200% more at level 4."));
					tooltip.add(3, Component.m_237113_("-"));
				} else {
					tooltip.add(1, Component.m_237113_("\u00A75When selected in the Malevolent Armor HUD, using the customizable keybind, it will give you soul barriers that cost souls to use and will drain said amount of souls when you get hit to fully negate the damage. If you Sneak/Shift while selecting the chestplate, it will give you a heal, which can also be turned into overhealth if you're already at max hp."));
					tooltip.add(2, Component.m_237113_("\u00A75 Press Control for Enchantment Info"));
					tooltip.add(3, Component.m_237113_("-"));
				}
			} else {
				tooltip.add(1, Component.m_237113_("\u00A77Press Sneak button for more Info"));
				tooltip.add(2, Component.m_237113_("-"));
			}
		}
		// Same shared enchantment lines as the other armor pieces, plus a third entry below.
		if (itemstack.m_41720_() == DracoWeaponsModItems.MONSTROUS_SKULL_LEGGINGS.get()) {
			if (Screen.m_96638_()) {
				if (Screen.m_96637_()) {
					tooltip.add(1, Component.m_237113_("\u00A7f[Sacred]\u00A75 Passively fills your souls over time while worn and the Malevolent Gauntlet is in hand - 2 souls per second per level, up to 10 per second at level 5."));
					tooltip.add(2, Component.m_237113_("\u00A7f[Sanguine]\u00A75 Boosts souls earned from kills by 50% per level, up to 200% more at level 4."));
					// This extra entry pushes the separator to index 4 on the enchantment page,
					// while the description page in the else branch still ends at index 3.
					tooltip.add(3, Component.m_237113_("\u00A7f[Meteor Burn]\u00A75 While rolling, grows you into a burning fireball - the longer the roll goes on, the bigger and faster it gets. Mobs you hit or drag along catch fire, and hitting a wall unleashes a fiery explosion sized by how big and fast you'd become."));
					tooltip.add(4, Component.m_237113_("-"));
				} else {
					tooltip.add(1, Component.m_237113_("\u00A75When selected in the Malevolent Armor HUD, using the customizable keybind, it will make you roll when you sprint, making you gain speed over time, and you can roll into mobs to drag them with you. When you hit a wall while rolling, it will explode, damaging all mobs you carried with you."));
					tooltip.add(2, Component.m_237113_("\u00A75 Press Control for Enchantment Info"));
					tooltip.add(3, Component.m_237113_("-"));
				}
			} else {
				tooltip.add(1, Component.m_237113_("\u00A77Press Sneak button for more Info"));
				tooltip.add(2, Component.m_237113_("-"));
			}
		}
		// Last check in the chain, with the same shared layout as the helmet and chestplate
		// blocks. Nothing follows it, so a stack that matched none of the items leaves the tooltip
		// unchanged.
		if (itemstack.m_41720_() == DracoWeaponsModItems.MONSTROUS_SKULL_BOOTS.get()) {
			if (Screen.m_96638_()) {
				if (Screen.m_96637_()) {
					tooltip.add(1, Component.m_237113_("\u00A7f[Sacred]\u00A75 Passively fills your souls over time while worn and the Malevolent Gauntlet is in hand - 2 souls per second per level, up to 10 per second at level 5."));
					tooltip.add(2, Component.m_237113_("\u00A7f[Sanguine]\u00A75 Boosts souls earned from kills by 50% per level, up to 200% more at level 4."));
					tooltip.add(3, Component.m_237113_("-"));
				} else {
					tooltip.add(1, Component.m_237113_("\u00A75When selected in the Malevolent Armor HUD, using the customizable keybind, it will give you a triple jump, each granting you a higher, temporary level of speed, and summoning homing projectiles when you land."));
					tooltip.add(2, Component.m_237113_("\u00A75 Press Control for Enchantment Info"));
					tooltip.add(3, Component.m_237113_("-"));
				}
			} else {
				// The collapsed hint is identical across all eleven items, so changing its wording
				// means editing each else branch.
				tooltip.add(1, Component.m_237113_("\u00A77Press Sneak button for more Info"));
				tooltip.add(2, Component.m_237113_("-"));
			}
		}
	}
}
