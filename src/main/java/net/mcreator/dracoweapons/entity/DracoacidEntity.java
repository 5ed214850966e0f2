package net.mcreator.dracoweapons.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * The Melterbreaker's acid shot. ThrownItemRenderer draws the item it carries, a dragon's breath
 * stack unless another was set.
 */
public class DracoacidEntity extends ThrowableItemProjectile {
	public DracoacidEntity(EntityType<? extends DracoacidEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Item m_7881_() {
		return Items.f_42735_;
	}
}
