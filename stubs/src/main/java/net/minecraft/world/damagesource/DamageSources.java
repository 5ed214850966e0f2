// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the level's damage sources (host-side: the sources the host's own hits and kills use).
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DamageSources {
	private final Registry<DamageType> types;

	public DamageSources(Level level) {
		types = level.m_9598_().m_175515_(Registries.f_268580_);
	}

	private DamageSource source(ResourceKey<DamageType> key, Entity entity) {
		return new DamageSource(types.m_246971_(key), entity);
	}

	public DamageSource generic() {
		return source(DamageTypes.f_268515_, null);
	}

	public DamageSource playerAttack(Player player) {
		return source(DamageTypes.PLAYER_ATTACK, player);
	}

	public DamageSource mobAttack(LivingEntity mob) {
		return source(DamageTypes.MOB_ATTACK, mob);
	}

	// Tagged f_268738_: it bypasses invulnerability.
	public DamageSource outOfWorld() {
		return source(DamageTypes.OUT_OF_WORLD, null);
	}
}
