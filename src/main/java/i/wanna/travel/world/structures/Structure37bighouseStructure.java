/*
 * Defines a large surface house for world generation and gives it the sparsest grid here,
 * 120-chunk cells. Its biome set mixes overworld names with two End names. Like its siblings it
 * supplies a fixed decoration stage and land flag, and builds its configured feature from one
 * static configuration.
 */
package i.wanna.travel.world.structures;

import i.wanna.travel.init.IWannaTravelModStructures;
import i.wanna.travel.world.structures.configurations.StructureConfiguration;

import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraft.world.level.levelgen.heightproviders.ConstantHeight;

public class Structure37bighouseStructure extends IWannaTravelModStructureBase {

	/**
	 * Built once per class load and passed unchanged to every configuredFeature call.
	 */
	private static final StructureConfiguration INSTANCE = new StructureConfiguration(1, ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0)), Optional.of(Heightmap.Types.WORLD_SURFACE), 64);

	public Structure37bighouseStructure() {
		super("structure_37bighouse");
	}

	@Override
	public GenerationStep.Decoration m_67095_() {
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}

	@Override
	public Set<ResourceLocation> getBiomes() {
		// Eleven names, including end_highlands and end_midlands next to overworld biomes. Set.of
		// throws on a duplicate and returns an immutable set.
		return Set.of(
				new ResourceLocation("badlands"), 
				new ResourceLocation("dark_forest"), 
				new ResourceLocation("end_highlands"), 
				new ResourceLocation("end_midlands"), 
				new ResourceLocation("eroded_badlands"), 
				new ResourceLocation("giant_tree_taiga"), 
				new ResourceLocation("giant_spruce_taiga"), 
				new ResourceLocation("swamp"), 
				new ResourceLocation("gravelly_mountains"), 
				new ResourceLocation("mountains"), 
				new ResourceLocation("wooded_badlands_plateau"));
	}

	@Override
	public StructureFeatureConfiguration getStructureFeatureConfiguration() {
		// Spacing 120 and separation 65 give an offset range of 120 − 65 = 55 chunks, so at most
		// one start per 120 by 120 chunk cell, with neighbouring starts at least 65 chunks apart.
		return new StructureFeatureConfiguration(120, 65, 485887369);
	}

	@Override
	public boolean isSurroundedByLand() {
		return true;
	}

	@Override
	public ConfiguredStructureFeature<?, ?> configuredFeature() {
		// Combines the registered feature with the shared INSTANCE through m_67065_.
		return IWannaTravelModStructures.STRUCTURE_37BIGHOUSE.get().m_67065_(
				INSTANCE
		);
	}

}
