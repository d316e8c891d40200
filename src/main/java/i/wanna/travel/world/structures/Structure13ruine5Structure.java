/*
 * Gives the fifth ruin variant its generation settings. It runs in the surface decoration step, is
 * limited to the listed forest, jungle, taiga, plains and mountain biomes, and is spread on a
 * 35-chunk grid. The configured feature is the registry entry combined with a shared static
 * configuration.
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

public class Structure13ruine5Structure extends IWannaTravelModStructureBase {
	/**
	 * One instance serves every configuredFeature call. It anchors the structure at constant
	 * height 0 relative to the WORLD_SURFACE_WG heightmap.
	 */
	private static final StructureConfiguration INSTANCE = new StructureConfiguration(
			1, ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0)),
			Optional.of(Heightmap.Types.WORLD_SURFACE_WG), 64);

	public Structure13ruine5Structure() {
		super("structure_13ruine_5");
	}

	@Override
	public GenerationStep.Decoration m_67095_() {
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}

	@Override
	public Set<ResourceLocation> getBiomes() {
		// The set holds 14 distinct names. A repeated name would make Set.of throw
		// IllegalArgumentException when this runs.
		return Set.of(new ResourceLocation("bamboo_jungle"), new ResourceLocation("birch_forest"),
				new ResourceLocation("plains"), new ResourceLocation("dark_forest"),
				new ResourceLocation("flower_forest"), new ResourceLocation("forest"),
				new ResourceLocation("jungle"), new ResourceLocation("tall_birch_forest"),
				new ResourceLocation("giant_tree_taiga"), new ResourceLocation("giant_spruce_taiga"),
				new ResourceLocation("snowy_taiga"), new ResourceLocation("jungle_edge"),
				new ResourceLocation("taiga"), new ResourceLocation("wooded_mountains"));
	}

	@Override
	public StructureFeatureConfiguration getStructureFeatureConfiguration() {
		// For example, a cell whose random offset is 14 on an axis next to a cell whose offset is
		// 0 leaves 35 - 14 = 21 chunks between starts, the smallest gap separation 20 allows here.
		return new StructureFeatureConfiguration(35, 20, 81846467);
	}

	@Override
	public boolean isSurroundedByLand() {
		return true;
	}

	@Override
	public ConfiguredStructureFeature<?, ?> configuredFeature() {
		return IWannaTravelModStructures.STRUCTURE_13RUINE_5.get().m_67065_(INSTANCE);
	}

}
