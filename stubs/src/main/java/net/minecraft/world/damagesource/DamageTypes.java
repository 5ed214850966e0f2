// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the damage types: the one the mod names and those the host's sources use.
package net.minecraft.world.damagesource;

import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268515_ = key("generic");
	public static final ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
	public static final ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
	public static final ResourceKey<DamageType> OUT_OF_WORLD = key("out_of_world");
	private static final Map<ResourceKey<DamageType>, DamageType> TYPES = Map.of(
			f_268515_, new DamageType("generic", Set.of()),
			PLAYER_ATTACK, new DamageType("player", Set.of()),
			MOB_ATTACK, new DamageType("mob", Set.of()),
			OUT_OF_WORLD, new DamageType("outOfWorld", Set.of(DamageTypeTags.f_268738_)));

	private static ResourceKey<DamageType> key(String id) {
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id));
	}

	// Host-side: the damage type registered under the key.
	public static DamageType byKey(ResourceKey<DamageType> key) {
		return TYPES.get(key);
	}
}
