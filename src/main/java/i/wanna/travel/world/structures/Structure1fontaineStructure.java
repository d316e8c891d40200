/*
 * Defines one surface structure for world generation. It supplies the decoration stage, the biome
 * names it is listed for, the spacing rules of its placement grid, and a configured feature built
 * from one shared configuration. Only the name passed to the base class varies at construction;
 * every override returns a fixed value.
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

public class Structure1fontaineStructure extends IWannaTravelModStructureBase {

	/**
	 * Built once when the class loads and passed to every configuredFeature call, so a change here
	 * affects every placement of this structure.
	 */
	private static final StructureConfiguration INSTANCE = new StructureConfiguration(1, ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0)), Optional.of(Heightmap.Types.WORLD_SURFACE), 64);

	public Structure1fontaineStructure() {
		super("structure_1fontaine");
	}

	@Override
	public GenerationStep.Decoration m_67095_() {
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}

	@Override
	public Set<ResourceLocation> getBiomes() {
		return Set.of(new ResourceLocation("plains"), new ResourceLocation("flower_forest"), new ResourceLocation("sunflower_plains"));
	}

	@Override
	public StructureFeatureConfiguration getStructureFeatureConfiguration() {
		// Spacing 50 and separation 30 leave a random offset range of 50 − 30 = 20 chunks in each
		// cell. Spacing must stay above separation, because the offset is drawn from their
		// difference. The salt sets this grid apart from the others.
		return new StructureFeatureConfiguration(50, 30, 1887836260);
	}

	@Override
	public boolean isSurroundedByLand() {
		return true;
	}

	@Override
	public ConfiguredStructureFeature<?, ?> configuredFeature() {
		return IWannaTravelModStructures.STRUCTURE_1FONTAINE.get().m_67065_(
				INSTANCE
		);
	}

}
