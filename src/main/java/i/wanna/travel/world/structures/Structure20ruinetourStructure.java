/*
 * Defines a surface ruin structure for world generation. It lists fourteen forest, plains, jungle
 * and snowy biome names and uses a denser placement grid than most siblings. The configured
 * feature combines the registered feature with a shared configuration that is built once per
 * class.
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

public class Structure20ruinetourStructure extends IWannaTravelModStructureBase {

	/**
	 * Shared by every configuredFeature call; it is created when the class initialises, not on
	 * each call.
	 */
	private static final StructureConfiguration INSTANCE = new StructureConfiguration(1, ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0)), Optional.of(Heightmap.Types.WORLD_SURFACE), 64);

	public Structure20ruinetourStructure() {
		super("structure_20ruinetour");
	}

	@Override
	public GenerationStep.Decoration m_67095_() {
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}

	@Override
	public Set<ResourceLocation> getBiomes() {
		// Set.of throws IllegalArgumentException on duplicates, so repeating a biome already in
		// this list makes the method fail on every call. Names given without a namespace resolve
		// to the minecraft namespace.
		return Set.of(
				new ResourceLocation("bamboo_jungle"),
				new ResourceLocation("dark_forest"),
				new ResourceLocation("flower_forest"),
				new ResourceLocation("forest"),
				new ResourceLocation("jungle"),
				new ResourceLocation("tall_birch_forest"),
				new ResourceLocation("giant_tree_taiga"),
				new ResourceLocation("giant_spruce_taiga"),
				new ResourceLocation("plains"),
				new ResourceLocation("snowy_tundra"),
				new ResourceLocation("snowy_taiga"),
				new ResourceLocation("jungle_edge"),
				new ResourceLocation("sunflower_plains"),
				new ResourceLocation("wooded_mountains"));
	}

	@Override
	public StructureFeatureConfiguration getStructureFeatureConfiguration() {
		// Spacing 40 and separation 25 give each 40-chunk cell an offset range of 40 − 25 = 15
		// chunks, so starts come closer together than with the 50/30 grid used elsewhere.
		return new StructureFeatureConfiguration(40, 25, 784395209);
	}

	@Override
	public boolean isSurroundedByLand() {
		return true;
	}

	@Override
	public ConfiguredStructureFeature<?, ?> configuredFeature() {
		// Each call applies m_67065_ to the registry entry's feature with the shared INSTANCE.
		return IWannaTravelModStructures.STRUCTURE_20RUINETOUR.get().m_67065_(
				INSTANCE
		);
	}

}
