// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a player: abilities, inventory, item cooldowns, stats, and the host's use and attack.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class Player extends LivingEntity {
	public final List<Stat<?>> stats = new ArrayList<>();
	private final Abilities abilities = new Abilities();
	private final Inventory inventory = new Inventory();
	private final ItemCooldowns cooldowns = new ItemCooldowns();

	public Player(Level level) {
		super(0.6, 1.8, 1.62, level);
	}

	// Host-side: the living tick, then every carried stack's inventory tick (the main hand selected), then cooldowns.
	@Override
	public void tick() {
		super.tick();
		for (int slot = 0; slot < inventory.items.size(); slot++)
			inventoryTick(inventory.items.get(slot), slot, slot == inventory.selected);
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (slot != EquipmentSlot.MAINHAND)
				inventoryTick(m_6844_(slot), slot.ordinal(), false);
		cooldowns.tick();
	}

	private void inventoryTick(ItemStack stack, int slot, boolean selected) {
		if (!stack.m_41619_())
			stack.m_41720_().m_6883_(stack, m_9236_(), this, slot, selected);
	}

	// The main hand is the inventory's selected slot.
	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? inventory.items.get(inventory.selected) : super.m_6844_(slot);
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory.items.set(inventory.selected, stack);
		else
			super.setItemSlot(slot, stack);
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public void m_36246_(Stat<?> stat) {
		stats.add(stat);
	}

	// Host-side: the use press; the result's stack stays in the hand.
	public void useItem(InteractionHand hand) {
		setItemInHand(hand, m_21120_(hand).m_41720_().m_7203_(m_9236_(), this, hand).m_19095_());
	}

	// Host-side: an attack with the main hand for 1 + its attack damage modifiers; a hit calls the item's m_7579_.
	public void attack(Entity target) {
		if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target)))
			return;
		ItemStack stack = m_21205_();
		float damage = 1;
		for (AttributeModifier modifier : stack.m_41720_().m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_))
			damage += modifier.getAmount();
		if (target.m_6469_(m_9236_().damageSources().playerAttack(this), damage) && target instanceof LivingEntity living)
			stack.m_41720_().m_7579_(stack, living, this);
	}
}
