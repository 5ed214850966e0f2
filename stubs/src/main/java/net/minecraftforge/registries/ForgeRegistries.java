// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the Forge registries the mod uses.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	private static final Map<ResourceKey<?>, IForgeRegistry<?>> BY_KEY = new HashMap<>();
	public static final IForgeRegistry<Block> BLOCKS = forKey(Registries.f_256747_);
	public static final IForgeRegistry<Item> ITEMS = forKey(Registries.ITEM);
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = forKey(Registries.ENCHANTMENT);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = forKey(Registries.MOB_EFFECT);
	public static final IForgeRegistry<Potion> POTIONS = forKey(Registries.POTION);
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = forKey(Registries.PARTICLE_TYPE);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = forKey(Registries.ENTITY_TYPE);
	/** Any minecraft: sound id answers a sound made on demand; other ids only when registered. */
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(Registries.SOUND_EVENT,
			id -> id.m_135827_().equals("minecraft") ? SoundEvent.m_262824_(id) : null);

	static {
		BY_KEY.put(Registries.SOUND_EVENT, SOUND_EVENTS);
	}

	/** Host side: the registry of a registry key (a new one for a key without a Forge registry). */
	@SuppressWarnings("unchecked")
	public static <T> IForgeRegistry<T> forKey(ResourceKey<? extends Registry<T>> key) {
		return (IForgeRegistry<T>) BY_KEY.computeIfAbsent(key, k -> new ForgeRegistry<T>(key, null));
	}
}
