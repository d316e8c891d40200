/*
 * Defines the second ruin variant with fixed world generation settings: surface decoration step, a
 * whitelist of forest, jungle, taiga and plains biomes, and grid placement. configuredFeature
 * binds the registered feature to the static settings.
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

public class Structure13ruine2Structure extends IWannaTravelModStructureBase {
	/**
	 * Created once per class and shared. The 1 and 64 go to StructureConfiguration unchanged, and
	 * the height is a constant taken from anchor 0 on the WORLD_SURFACE_WG heightmap.
	 */
	private static final StructureConfiguration INSTANCE = new StructureConfiguration(
			1, ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0)),
			Optional.of(Heightmap.Types.WORLD_SURFACE_WG), 64);

	public Structure13ruine2Structure() {
		super("structure_13ruine_2");
	}

	@Override
	public GenerationStep.Decoration m_67095_() {
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}

	@Override
	public Set<ResourceLocation> getBiomes() {
		// Every call builds a fresh immutable set of 14 distinct names. Adding one that is already
		// listed makes Set.of throw.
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
		// With spacing 35 and separation 20, a candidate lands 0 to 14 chunks into each 35-chunk
		// cell per axis. The salt is the only value here that differs from the other ruin
		// variants, so their candidates fall on different spots.
		return new StructureFeatureConfiguration(35, 20, 83193088);
	}

	@Override
	public boolean isSurroundedByLand() {
		return true;
	}

	@Override
	public ConfiguredStructureFeature<?, ?> configuredFeature() {
		return IWannaTravelModStructures.STRUCTURE_13RUINE_2.get().m_67065_(INSTANCE);
	}

}
