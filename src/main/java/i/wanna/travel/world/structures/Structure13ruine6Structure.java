/*
 * Holds the sixth ruin variant's world generation constants: decoration step, biome whitelist,
 * grid spacing with its own salt, and the static settings that configuredFeature passes alongside
 * the registered feature.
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

public class Structure13ruine6Structure extends IWannaTravelModStructureBase {
	/**
	 * Shared static settings with a constant height of anchor 0. Placement reads the
	 * WORLD_SURFACE_WG heightmap, which is filled while chunks generate.
	 */
	private static final StructureConfiguration INSTANCE = new StructureConfiguration(
			1, ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0)),
			Optional.of(Heightmap.Types.WORLD_SURFACE_WG), 64);

	public Structure13ruine6Structure() {
		// The id string, the salt and the registry entry are the only values that set this variant
		// apart from the other ruins.
		super("structure_13ruine_6");
	}

	@Override
	public GenerationStep.Decoration m_67095_() {
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}

	@Override
	public Set<ResourceLocation> getBiomes() {
		// The set is immutable and rebuilt per call, and duplicates make Set.of throw. Names
		// without a namespace resolve to minecraft.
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
		// Spacing 35 and separation 20 give offsets of 0 to 14 chunks per axis, so neighbouring
		// starts keep at least 21 chunks between them. The salt feeds the placement random.
		return new StructureFeatureConfiguration(35, 20, 82423591);
	}

	@Override
	public boolean isSurroundedByLand() {
		return true;
	}

	@Override
	public ConfiguredStructureFeature<?, ?> configuredFeature() {
		return IWannaTravelModStructures.STRUCTURE_13RUINE_6.get().m_67065_(INSTANCE);
	}

}
