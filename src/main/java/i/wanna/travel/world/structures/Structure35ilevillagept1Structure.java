/*
 * Defines an island structure for world generation that is listed only for ocean biome names. It
 * has the widest cell among the smaller grids here, 60 chunks, and the same decoration stage and
 * land flag as its siblings. Its configured feature reuses one static configuration.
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

public class Structure35ilevillagept1Structure extends IWannaTravelModStructureBase {

	/**
	 * This one uses OCEAN_FLOOR instead of the surface heightmap that every other structure here
	 * uses (WORLD_SURFACE, or WORLD_SURFACE_WG for the ruins). This is the only difference in the
	 * shared configuration, and it suits a structure whose biomes are all ocean.
	 */
	private static final StructureConfiguration INSTANCE = new StructureConfiguration(1, ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0)), Optional.of(Heightmap.Types.OCEAN_FLOOR), 64);

	public Structure35ilevillagept1Structure() {
		// The name passed to the base class carries an underscore before the final digit, and the
		// registry constant does too.
		super("structure_35ilevillagept_1");
	}

	@Override
	public GenerationStep.Decoration m_67095_() {
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}

	@Override
	public Set<ResourceLocation> getBiomes() {
		// Nine ocean names, shallow and deep, in the minecraft namespace. A duplicate here would
		// make Set.of throw.
		return Set.of(new ResourceLocation("cold_ocean"), new ResourceLocation("deep_cold_ocean"), new ResourceLocation("deep_frozen_ocean"), new ResourceLocation("deep_lukewarm_ocean"), new ResourceLocation("deep_ocean"), new ResourceLocation("frozen_ocean"), new ResourceLocation("lukewarm_ocean"), new ResourceLocation("ocean"), new ResourceLocation("warm_ocean"));
	}

	@Override
	public StructureFeatureConfiguration getStructureFeatureConfiguration() {
		// Spacing 60 and separation 40 give an offset range of 60 − 40 = 20 chunks, so starts land
		// in the first third of each 60-chunk cell, at least 40 chunks apart.
		return new StructureFeatureConfiguration(60, 40, 519112743);
	}

	@Override
	public boolean isSurroundedByLand() {
		// Returns true like the land structures, even though every biome in this set is an ocean.
		return true;
	}

	@Override
	public ConfiguredStructureFeature<?, ?> configuredFeature() {
		// Each call wraps the registry entry's feature with the shared INSTANCE through m_67065_.
		return IWannaTravelModStructures.STRUCTURE_35ILEVILLAGEPT_1.get().m_67065_(
				INSTANCE
		);
	}

}
