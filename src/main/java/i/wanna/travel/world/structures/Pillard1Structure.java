/*
 * Defines one surface structure: a shared placement configuration, the biomes it may appear in,
 * its spacing, and the configured feature that the registration class registers and attaches to
 * biomes. The configured feature is built from the registered PILLARD_1 instance fetched through
 * its registry object, not from this.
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

public class Pillard1Structure extends IWannaTravelModStructureBase {

    /**
     * Static and shared, so every configured feature produced by configuredFeature() uses this
     * same settings object.
     */
    private static final StructureConfiguration INSTANCE = new StructureConfiguration(
            1,
            ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0)), // how to generate the bottom of this structure's bounding box. Can be a constant y value, or above bottom of the world or relative to generation point.
            Optional.of(Heightmap.Types.WORLD_SURFACE),
            64);

    public Pillard1Structure() {
        super("pillard_1");
    }

    @Override
    public GenerationStep.Decoration m_67095_() {
        return GenerationStep.Decoration.SURFACE_STRUCTURES;
    }

    @Override
    public Set<ResourceLocation> getBiomes() {
        // Names without a namespace resolve to minecraft, matching the vanilla biome names
        // compared in addFeaturesToBiomes. Set.of rejects duplicates with an
        // IllegalArgumentException, so listing a name twice fails when this method runs.
        return Set.of(
                new ResourceLocation("badlands"),
                new ResourceLocation("bamboo_jungle"),
                new ResourceLocation("dark_forest"),
                new ResourceLocation("desert"),
                new ResourceLocation("eroded_badlands"),
                new ResourceLocation("forest"),
                new ResourceLocation("plains"),
                new ResourceLocation("ice_spikes"),
                new ResourceLocation("jungle"),
                new ResourceLocation("tall_birch_forest"),
                new ResourceLocation("giant_tree_taiga"),
                new ResourceLocation("giant_spruce_taiga"),
                new ResourceLocation("snowy_taiga"),
                new ResourceLocation("taiga"),
                new ResourceLocation("wooded_mountains"),
                new ResourceLocation("gravelly_mountains"),
                new ResourceLocation("mountains"),
                new ResourceLocation("shattered_savanna"),
                new ResourceLocation("wooded_badlands_plateau")
        );
    }

    @Override
    public StructureFeatureConfiguration getStructureFeatureConfiguration() {
        // The arguments are spacing, separation and salt. The random offset inside each 50-chunk
        // cell is drawn below 50 - 30 = 20, so spacing must stay larger than separation. A new
        // object is built on each call, and init fetches it once.
        return new StructureFeatureConfiguration(50, 30, 1497775083);
    }

    @Override
    public boolean isSurroundedByLand() {
        // True puts this structure into the terrain-adapting list during setup.
        return  true;
    }

    @Override
    public ConfiguredStructureFeature<?, ?> configuredFeature() {
        // Works only after registration, since it goes through the registry object; init registers
        // the result and addFeaturesToBiomes hands it to matching biomes.
        return IWannaTravelModStructures.PILLARD_1.get().m_67065_(INSTANCE);
    }
}
