/*
 * Sets up one ruin variant for world generation entirely from fixed values: the generation step,
 * the biome whitelist and the grid placement. configuredFeature builds the configured feature by
 * pairing the registered feature with the shared static settings.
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

public class Structure13ruine1Structure extends IWannaTravelModStructureBase {
	/**
	 * One settings object is built when the class loads and is reused by every configuredFeature
	 * call. It places the ruin on WORLD_SURFACE_WG, the surface heightmap that exists during
	 * generation.
	 */
	private static final StructureConfiguration INSTANCE = new StructureConfiguration(
			1, ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0)),
			Optional.of(Heightmap.Types.WORLD_SURFACE_WG), 64);

	public Structure13ruine1Structure() {
		super("structure_13ruine_1");
	}

	@Override
	public GenerationStep.Decoration m_67095_() {
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}

	@Override
	public Set<ResourceLocation> getBiomes() {
		// Set.of throws IllegalArgumentException on a duplicate, so listing a biome twice fails
		// when this method runs. Names without a namespace resolve to the minecraft namespace.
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
		// Spacing 35 with separation 20 lets a start fall 0 to 14 chunks into its 35-chunk cell on
		// each axis. Starts in neighbouring cells therefore stay at least 35 - 14 = 21 chunks
		// apart, and the salt mixes into the placement seed.
		return new StructureFeatureConfiguration(35, 20, 82615965);
	}

	@Override
	public boolean isSurroundedByLand() {
		return true;
	}

	@Override
	public ConfiguredStructureFeature<?, ?> configuredFeature() {
		return IWannaTravelModStructures.STRUCTURE_13RUINE_1.get().m_67065_(INSTANCE);
	}

}
