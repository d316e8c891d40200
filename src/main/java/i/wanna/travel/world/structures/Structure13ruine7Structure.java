/*
 * Configures the seventh ruin variant for world generation. Surface decoration, a 14-biome
 * whitelist and 35-chunk grid placement are all constants, and configuredFeature joins the
 * registered feature with one static settings object.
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

public class Structure13ruine7Structure extends IWannaTravelModStructureBase {
	/**
	 * Reused by every call rather than rebuilt, with a constant height from anchor 0 measured on
	 * WORLD_SURFACE_WG.
	 */
	private static final StructureConfiguration INSTANCE = new StructureConfiguration(
			1, ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0)),
			Optional.of(Heightmap.Types.WORLD_SURFACE_WG), 64);

	public Structure13ruine7Structure() {
		super("structure_13ruine_7");
	}

	@Override
	public GenerationStep.Decoration m_67095_() {
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}

	@Override
	public Set<ResourceLocation> getBiomes() {
		// Set.of fails with IllegalArgumentException on a duplicate name, so any biome added here
		// must not already be listed. Bare names fall under minecraft.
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
		// Within each 35-chunk cell the offset on each axis is 0 to 14, because spacing minus
		// separation is 15, so adjacent starts are at least 21 chunks apart. This variant differs
		// only in its salt.
		return new StructureFeatureConfiguration(35, 20, 82231216);
	}

	@Override
	public boolean isSurroundedByLand() {
		return true;
	}

	@Override
	public ConfiguredStructureFeature<?, ?> configuredFeature() {
		return IWannaTravelModStructures.STRUCTURE_13RUINE_7.get().m_67065_(INSTANCE);
	}

}
