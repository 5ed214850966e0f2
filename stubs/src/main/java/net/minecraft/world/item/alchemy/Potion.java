// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a potion, a named list of effects.
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.registries.ForgeRegistries;

public class Potion {
	final List<MobEffectInstance> effects;

	public Potion(MobEffectInstance... effects) {
		this.effects = List.of(effects);
	}

	// The name under a prefix: prefix + this potion's registry path.
	public String m_43492_(String prefix) {
		return prefix + ForgeRegistries.POTIONS.getKey(this).m_135815_();
	}
}
