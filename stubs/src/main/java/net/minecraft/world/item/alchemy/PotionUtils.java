// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): reads and writes a stack's potion and custom effects (kept in its tag).
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
	private static final String POTION = "Potion";
	private static final String CUSTOM = "CustomPotionEffects";

	public static ItemStack m_43549_(ItemStack stack, Potion potion) {
		stack.m_41784_().put(POTION, potion);
		return stack;
	}

	public static Potion m_43579_(ItemStack stack) {
		Object potion = stack.m_41784_().get(POTION);
		return potion == null ? Potions.f_43598_ : (Potion) potion;
	}

	public static ItemStack m_43552_(ItemStack stack, Collection<MobEffectInstance> effects) {
		stack.m_41784_().put(CUSTOM, List.copyOf(effects));
		return stack;
	}

	@SuppressWarnings("unchecked")
	public static List<MobEffectInstance> m_43571_(ItemStack stack) {
		Object effects = stack.m_41784_().get(CUSTOM);
		return effects == null ? List.of() : (List<MobEffectInstance>) effects;
	}

	public static List<MobEffectInstance> m_43547_(ItemStack stack) {
		List<MobEffectInstance> all = new ArrayList<>(m_43579_(stack).effects);
		all.addAll(m_43571_(stack));
		return all;
	}

	// A deterministic colour from the effects (water blue when there are none).
	public static int m_43575_(ItemStack stack) {
		List<MobEffectInstance> effects = m_43547_(stack);
		if (effects.isEmpty())
			return 0x385DC6;
		int colour = 0;
		for (MobEffectInstance effect : effects)
			colour = colour * 31 + effect.m_19544_().getClass().getName().hashCode() + effect.m_19564_();
		return colour & 0xFFFFFF;
	}
}
