/*
 * Declares the mod's enchantments in a Forge DeferredRegister under the draco_weapons namespace.
 * Each RegistryObject is built from a no-argument constructor reference when registration runs.
 * Other code reads them through get(), which only works after that point.
 */
package net.mcreator.dracoweapons.init;

import net.mcreator.dracoweapons.enchantment.CompressionEnchantment;
import net.mcreator.dracoweapons.enchantment.ConcentratedShotEnchantment;
import net.mcreator.dracoweapons.enchantment.MeteorBurnEnchantment;
import net.mcreator.dracoweapons.enchantment.RecallEnchantment;
import net.mcreator.dracoweapons.enchantment.RecoilShotEnchantment;
import net.mcreator.dracoweapons.enchantment.SacredEnchantment;
import net.mcreator.dracoweapons.enchantment.SanguineEnchantment;
import net.mcreator.dracoweapons.enchantment.SoullanceEnchantment;
import net.mcreator.dracoweapons.enchantment.TelekineticEnchantment;
import net.mcreator.dracoweapons.enchantment.VolatileWarpEnchantment;
import net.mcreator.dracoweapons.enchantment.WarpSlashEnchantment;
import net.mcreator.dracoweapons.enchantment.WindstepEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DracoWeaponsModEnchantments {
	/**
	 * Combined with each name below, the namespace forms ids such as draco_weapons:sanguine; each
	 * name must be lowercase and unique within this register.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "draco_weapons");

	/**
	 * Fields hold lazy handles, so the enchantment instances do not exist until the registry event
	 * has run.
	 */
	public static final RegistryObject<Enchantment> CONCENTRATED_SHOT = REGISTRY.register("concentrated_shot", ConcentratedShotEnchantment::new);

	public static final RegistryObject<Enchantment> RECOIL_SHOT = REGISTRY.register("recoil_shot", RecoilShotEnchantment::new);

	public static final RegistryObject<Enchantment> WARP_SLASH = REGISTRY.register("warp_slash", WarpSlashEnchantment::new);

	public static final RegistryObject<Enchantment> VOLATILE_WARP = REGISTRY.register("volatile_warp", VolatileWarpEnchantment::new);

	public static final RegistryObject<Enchantment> COMPRESSION = REGISTRY.register("compression", CompressionEnchantment::new);

	public static final RegistryObject<Enchantment> RECALL = REGISTRY.register("recall", RecallEnchantment::new);

	public static final RegistryObject<Enchantment> WINDSTEP = REGISTRY.register("windstep", WindstepEnchantment::new);

	public static final RegistryObject<Enchantment> SOULLANCE = REGISTRY.register("soullance", SoullanceEnchantment::new);

	public static final RegistryObject<Enchantment> TELEKINETIC = REGISTRY.register("telekinetic", TelekineticEnchantment::new);

	public static final RegistryObject<Enchantment> SACRED = REGISTRY.register("sacred", SacredEnchantment::new);

	/**
	 * SoulsKillRewardHandler reads this through EnchantmentHelper.m_44836_ and raises soul rewards
	 * by 50% per level.
	 */
	public static final RegistryObject<Enchantment> SANGUINE = REGISTRY.register("sanguine", SanguineEnchantment::new);

	/**
	 * Renaming any of these strings changes the stored id, so items already enchanted under the
	 * old name would no longer match.
	 */
	public static final RegistryObject<Enchantment> METEOR_BURN = REGISTRY.register("meteor_burn", MeteorBurnEnchantment::new);
}
