// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a source of damage: its type (with tags) and the credited entity.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity entity;

	public DamageSource(Holder<DamageType> type) {
		this(type, null);
	}

	public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
		this.type = type;
		this.entity = entity;
	}

	@Nullable
	public Entity m_7639_() {
		return entity;
	}

	public boolean m_269533_(TagKey<DamageType> tag) {
		return type.value().tags().contains(tag);
	}
}
