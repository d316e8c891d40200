/*
 * Defines a surface base structure for world generation. It uses the same nineteen biome names and
 * 50/30 grid as the two tower structures, with its own salt and registry entry. The decoration
 * stage and land flag are constant overrides, and each configured feature is built from one shared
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

public class Structure4baseStructure extends IWannaTravelModStructureBase {

	/**
	 * Static and final, so every configuredFeature call passes this same object.
	 */
	private static final StructureConfiguration INSTANCE = new StructureConfiguration(1, ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0)), Optional.of(Heightmap.Types.WORLD_SURFACE), 64);

	public Structure4baseStructure() {
		super("structure_4base");
	}

	@Override
	public GenerationStep.Decoration m_67095_() {
		// SURFACE_STRUCTURES is the decoration stage for this structure, the same one every
		// sibling returns.
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}

	@Override
	public Set<ResourceLocation> getBiomes() {
		// Matches the tower structures' list name for name. Set.of throws IllegalArgumentException
		// if any name appears twice.
		return Set.of(
				new ResourceLocation("badlands"),
				new ResourceLocation("bamboo_jungle"),
				new ResourceLocation("dark_forest"),
				new ResourceLocation("desert"),
				new ResourceLocation("eroded_badlands"),
				new ResourceLocation("forest"),
				new ResourceLocation("plains"),
				new ResourceLocation("ice_spikes"),
				new ResourceLocation("jungle"),
				new ResourceLocation("tall_birch_forest"),
				new ResourceLocation("giant_tree_taiga"),
				new ResourceLocation("giant_spruce_taiga"),
				new ResourceLocation("snowy_taiga"),
				new ResourceLocation("taiga"),
				new ResourceLocation("wooded_mountains"),
				new ResourceLocation("gravelly_mountains"),
				new ResourceLocation("mountains"),
				new ResourceLocation("shattered_savanna"),
				new ResourceLocation("wooded_badlands_plateau"));
	}

	@Override
	public StructureFeatureConfiguration getStructureFeatureConfiguration() {
		// Cells are 50 chunks with a 20-chunk offset range (50 − 30). The salt differs from the
		// towers', so starts of this structure do not line up with theirs despite the identical
		// biomes and numbers.
		return new StructureFeatureConfiguration(50, 30, 938834825);
	}

	@Override
	public boolean isSurroundedByLand() {
		return true;
	}

	@Override
	public ConfiguredStructureFeature<?, ?> configuredFeature() {
		// Wraps the registered feature with the shared INSTANCE through m_67065_.
		return IWannaTravelModStructures.STRUCTURE_4BASE.get().m_67065_(
				INSTANCE
		);
	}

}
