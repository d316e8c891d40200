/*
 * Sets up a large structure for world generation. It runs during surface decoration, allows the 19
 * listed biomes, which span desert, badlands, ice, savanna, forest, taiga and mountains, and uses
 * the sparsest grid among these files. configuredFeature combines the registered feature with a
 * shared static configuration that uses the WORLD_SURFACE heightmap.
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

/**
 * Base structure with the widest biome list in this set, which five others share.
 */
public class Structure18baseStructure extends IWannaTravelModStructureBase {
	/**
	 * Static and shared, with a constant height from anchor 0. It reads WORLD_SURFACE where the
	 * ruins use WORLD_SURFACE_WG.
	 */
	private static final StructureConfiguration INSTANCE = new StructureConfiguration(
			1, ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0)),
			Optional.of(Heightmap.Types.WORLD_SURFACE), 64);

	public Structure18baseStructure() {
		super("structure_18base");
	}

	@Override
	public GenerationStep.Decoration m_67095_() {
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}

	@Override
	public Set<ResourceLocation> getBiomes() {
		// The set holds 19 distinct names without a namespace, so all of them resolve under
		// minecraft. Set.of throws if an entry is repeated, so check the whole list before adding
		// a biome.
		return Set.of(new ResourceLocation("badlands"), new ResourceLocation("bamboo_jungle"),
				new ResourceLocation("dark_forest"), new ResourceLocation("desert"),
				new ResourceLocation("eroded_badlands"), new ResourceLocation("forest"),
				new ResourceLocation("plains"), new ResourceLocation("ice_spikes"),
				new ResourceLocation("jungle"), new ResourceLocation("tall_birch_forest"),
				new ResourceLocation("giant_tree_taiga"), new ResourceLocation("giant_spruce_taiga"),
				new ResourceLocation("snowy_taiga"), new ResourceLocation("taiga"),
				new ResourceLocation("wooded_mountains"), new ResourceLocation("gravelly_mountains"),
				new ResourceLocation("mountains"), new ResourceLocation("shattered_savanna"),
				new ResourceLocation("wooded_badlands_plateau"));
	}

	@Override
	public StructureFeatureConfiguration getStructureFeatureConfiguration() {
		// Spacing 50 and separation 30 leave a 20-chunk window, so offsets run 0 to 19 per axis.
		// Starts in neighbouring cells are at least 50 - 19 = 31 chunks apart, and the salt fixes
		// where in that window each start falls.
		return new StructureFeatureConfiguration(50, 30, 1898181748);
	}

	@Override
	public boolean isSurroundedByLand() {
		return true;
	}

	@Override
	public ConfiguredStructureFeature<?, ?> configuredFeature() {
		// Every call pairs the registry entry with the same INSTANCE, so changes to the heightmap
		// or height settings reach every configured feature built here.
		return IWannaTravelModStructures.STRUCTURE_18BASE.get().m_67065_(INSTANCE);
	}

}
