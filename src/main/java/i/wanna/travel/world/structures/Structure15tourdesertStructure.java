/*
 * Places a desert tower during surface decoration, only in the desert biome, on a 40-chunk grid.
 * configuredFeature pairs the registered feature with one static settings object.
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

public class Structure15tourdesertStructure extends IWannaTravelModStructureBase {
	/**
	 * This reads the WORLD_SURFACE heightmap, not the WORLD_SURFACE_WG generation heightmap that
	 * the ruins use.
	 */
	private static final StructureConfiguration INSTANCE = new StructureConfiguration(
			1, ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0)),
			Optional.of(Heightmap.Types.WORLD_SURFACE), 64);

	public Structure15tourdesertStructure() {
		super("structure_15tourdesert");
	}

	@Override
	public GenerationStep.Decoration m_67095_() {
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}

	@Override
	public Set<ResourceLocation> getBiomes() {
		// A single-entry set, so the bare name resolves to minecraft's desert and no other biome
		// qualifies.
		return Set.of(new ResourceLocation("desert"));
	}

	@Override
	public StructureFeatureConfiguration getStructureFeatureConfiguration() {
		// Spacing 40 and separation 25 give offsets of 0 to 14 per axis, so two neighbouring
		// towers are at least 40 - 14 = 26 chunks apart.
		return new StructureFeatureConfiguration(40, 25, 1627782578);
	}

	@Override
	public boolean isSurroundedByLand() {
		return true;
	}

	@Override
	public ConfiguredStructureFeature<?, ?> configuredFeature() {
		return IWannaTravelModStructures.STRUCTURE_15TOURDESERT.get().m_67065_(INSTANCE);
	}

}
