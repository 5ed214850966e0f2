/*
 * Registers one potion type, soul_sight_potion, that applies the SOUL_SIGHT effect.
 */
package net.mcreator.dracoweapons.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DracoWeaponsModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "draco_weapons");
	public static final RegistryObject<Potion> SOUL_SIGHT_POTION = REGISTRY.register("soul_sight_potion",
			() -> new Potion(new MobEffectInstance(DracoWeaponsModMobEffects.SOUL_SIGHT.get(), 3600, 0, false, true)));
}
