/*
 * Defines a surface house for world generation across twelve wooded biome names. It uses a 65/40
 * grid, wider than the common 50/30 one. Every override returns a constant, and its configured
 * feature reuses one configuration built when the class loads.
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

public class Structure3maisonStructure extends IWannaTravelModStructureBase {

	/**
	 * One instance per class, created at initialisation and given to each configuredFeature call.
	 */
	private static final StructureConfiguration INSTANCE = new StructureConfiguration(1, ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0)), Optional.of(Heightmap.Types.WORLD_SURFACE), 64);

	public Structure3maisonStructure() {
		super("structure_3maison");
	}

	@Override
	public GenerationStep.Decoration m_67095_() {
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}

	@Override
	public Set<ResourceLocation> getBiomes() {
		// All names resolve to the minecraft namespace. Set.of rejects duplicates with
		// IllegalArgumentException, so check the list for repeats when adding a biome.
		return Set.of(
				new ResourceLocation("bamboo_jungle"), 
				new ResourceLocation("dark_forest"), 
				new ResourceLocation("eroded_badlands"), 
				new ResourceLocation("forest"), 
				new ResourceLocation("jungle"), 
				new ResourceLocation("tall_birch_forest"), 
				new ResourceLocation("giant_tree_taiga"), 
				new ResourceLocation("giant_spruce_taiga"), 
				new ResourceLocation("taiga"), 
				new ResourceLocation("wooded_mountains"), 
				new ResourceLocation("wooded_badlands_plateau"), 
				new ResourceLocation("snowy_taiga"));
	}

	@Override
	public StructureFeatureConfiguration getStructureFeatureConfiguration() {
		// Spacing 65 and separation 40 leave an offset range of 65 − 40 = 25 chunks in each
		// 65-chunk cell. Spacing must stay above separation for that range to exist. The salt
		// keeps this grid apart from the other structures.
		return new StructureFeatureConfiguration(65, 40, 1517257281);
	}

	@Override
	public boolean isSurroundedByLand() {
		return true;
	}

	@Override
	public ConfiguredStructureFeature<?, ?> configuredFeature() {
		// Calls m_67065_ on the registry entry's feature with INSTANCE on every invocation.
		return IWannaTravelModStructures.STRUCTURE_3MAISON.get().m_67065_(
				INSTANCE
		);
	}

}
