package net.mcreator.dracoweapons.init;

import net.mcreator.dracoweapons.entity.DracoacidEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Entity types are built from their builders when REGISTRY fires, so get() works only after that.
 */
public class DracoWeaponsModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "draco_weapons");
	/**
	 * The acid projectile. Nothing spawns it in this code; it is registered so its renderer can
	 * draw the item it supplies.
	 */
	public static final RegistryObject<EntityType<DracoacidEntity>> DRACOACID = register("dracoacid",
			EntityType.Builder.<DracoacidEntity>m_20704_(DracoacidEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}
}
