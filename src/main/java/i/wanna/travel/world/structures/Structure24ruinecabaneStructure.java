/*
 * Defines a second beach structure for world generation, on the same two beach biomes and 50/30
 * grid as the bateaux structure. Its salt and registry entry differ, so its starts fall on their
 * own grid, and its configured feature reuses one shared configuration.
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

public class Structure24ruinecabaneStructure extends IWannaTravelModStructureBase {

	/**
	 * Built once at class initialisation and handed to every configuredFeature call.
	 */
	private static final StructureConfiguration INSTANCE = new StructureConfiguration(1, ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0)), Optional.of(Heightmap.Types.WORLD_SURFACE), 64);

	public Structure24ruinecabaneStructure() {
		super("structure_24ruinecabane");
	}

	@Override
	public GenerationStep.Decoration m_67095_() {
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}

	@Override
	public Set<ResourceLocation> getBiomes() {
		// Same two beach names as the bateaux structure; listing a name twice in Set.of would
		// throw.
		return Set.of(new ResourceLocation("beach"), new ResourceLocation("snowy_beach"));
	}

	@Override
	public StructureFeatureConfiguration getStructureFeatureConfiguration() {
		// Cells are 50 chunks wide with a 20-chunk random offset (50 − 30). This salt alone
		// separates this grid from the bateaux grid, which has the same numbers.
		return new StructureFeatureConfiguration(50, 30, 1181354337);
	}

	@Override
	public boolean isSurroundedByLand() {
		return true;
	}

	@Override
	public ConfiguredStructureFeature<?, ?> configuredFeature() {
		return IWannaTravelModStructures.STRUCTURE_24RUINECABANE.get().m_67065_(
				INSTANCE
		);
	}

}
