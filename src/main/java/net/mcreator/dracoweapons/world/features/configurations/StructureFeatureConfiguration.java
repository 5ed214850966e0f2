/*
 * Holds the settings for a world-generation feature: a structure id, random rotation and mirror
 * flags, a block set and a position offset. The codec below maps each component to a data key, so
 * the record can be read from and written to data-driven feature definitions.
 */
package net.mcreator.dracoweapons.world.features.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryCodecs;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record StructureFeatureConfiguration(ResourceLocation structure, boolean randomRotation, boolean randomMirror, HolderSet<Block> ignoredBlocks, Vec3i offset) implements FeatureConfiguration {
	/**
	 * Only structure and ignored_blocks are required. A missing or unreadable random_rotation or
	 * random_mirror becomes false, and a missing offset takes Vec3i.f_123288_.
	 */
	public static final Codec<StructureFeatureConfiguration> CODEC = RecordCodecBuilder.create(builder -> builder.group(ResourceLocation.f_135803_.fieldOf("structure").forGetter(config -> config.structure),
			Codec.BOOL.fieldOf("random_rotation").orElse(false).forGetter(config -> config.randomRotation),
			Codec.BOOL.fieldOf("random_mirror").orElse(false).forGetter(config -> config.randomMirror),
			RegistryCodecs.m_206277_(Registries.f_256747_).fieldOf("ignored_blocks").forGetter(config -> config.ignoredBlocks),
			Vec3i.m_194650_(48).optionalFieldOf("offset", Vec3i.f_123288_).forGetter(config -> config.offset)).apply(builder, StructureFeatureConfiguration::new));
}
