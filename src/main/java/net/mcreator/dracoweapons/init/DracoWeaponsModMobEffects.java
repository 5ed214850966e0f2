/*
 * Registers the mod's three mob effects under "draco_weapons" with a DeferredRegister, each built
 * by its own effect class when the mob effect registry fires. Other classes read them through
 * .get() only after that point, as DracoWeaponsModPotions does for SOUL_SIGHT inside its own
 * supplier.
 */
package net.mcreator.dracoweapons.init;

import net.mcreator.dracoweapons.potion.EnderMomentumMobEffect;
import net.mcreator.dracoweapons.potion.GraceMobEffect;
import net.mcreator.dracoweapons.potion.SoulSightMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DracoWeaponsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "draco_weapons");
	public static final RegistryObject<MobEffect> GRACE = REGISTRY.register("grace", () -> new GraceMobEffect());
	public static final RegistryObject<MobEffect> ENDER_MOMENTUM = REGISTRY.register("ender_momentum", () -> new EnderMomentumMobEffect());
	public static final RegistryObject<MobEffect> SOUL_SIGHT = REGISTRY.register("soul_sight", () -> new SoulSightMobEffect());
}
