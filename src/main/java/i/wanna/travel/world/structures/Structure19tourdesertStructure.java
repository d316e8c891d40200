/*
 * Places a second desert tower in the surface decoration step, only in desert, on a tighter grid
 * than the first tower. configuredFeature pairs its registry entry with one static settings
 * object.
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

public class Structure19tourdesertStructure extends IWannaTravelModStructureBase {
	/**
	 * Heightmap is WORLD_SURFACE, as with the other tower, with a constant height from anchor 0.
	 */
	private static final StructureConfiguration INSTANCE = new StructureConfiguration(
			1, ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0)),
			Optional.of(Heightmap.Types.WORLD_SURFACE), 64);

	public Structure19tourdesertStructure() {
		super("structure_19tourdesert");
	}

	@Override
	public GenerationStep.Decoration m_67095_() {
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}

	@Override
	public Set<ResourceLocation> getBiomes() {
		// With only one entry, the structure can generate solely in minecraft's desert biome.
		return Set.of(new ResourceLocation("desert"));
	}

	@Override
	public StructureFeatureConfiguration getStructureFeatureConfiguration() {
		// Spacing 35 and separation 25 leave a 10-chunk window, so offsets run 0 to 9 per axis.
		// Adjacent towers are at least 35 - 9 = 26 chunks apart, the same minimum as the other
		// tower despite the smaller grid.
		return new StructureFeatureConfiguration(35, 25, 237049590);
	}

	@Override
	public boolean isSurroundedByLand() {
		return true;
	}

	@Override
	public ConfiguredStructureFeature<?, ?> configuredFeature() {
		return IWannaTravelModStructures.STRUCTURE_19TOURDESERT.get().m_67065_(INSTANCE);
	}

}
