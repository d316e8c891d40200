/*
 * Defines another surface structure built the same way as pillard_1: a shared placement
 * configuration, an allowed biome set, spacing settings, and a configured feature built from the
 * registered STRUCTURE_10MAISON instance.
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

public class Structure10maisonStructure extends IWannaTravelModStructureBase {

    /**
     * Static and shared, so each call to configuredFeature() passes the same settings object.
     */
    private static final StructureConfiguration INSTANCE = new StructureConfiguration(1,ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0)), // how to generate the bottom of this structure's bounding box. Can be a constant y value, or above bottom of the world or relative to generation point.
            Optional.of(Heightmap.Types.WORLD_SURFACE),
            64);

    public Structure10maisonStructure() {
        super("structure_10maison");
    }

    @Override
    public GenerationStep.Decoration m_67095_() {
        // Places the structure in the surface-structures generation step.
        return GenerationStep.Decoration.SURFACE_STRUCTURES;
    }

    @Override
    public Set<ResourceLocation> getBiomes() {
        // Bare names resolve to the minecraft namespace. A biome whose name is not in this set
        // never receives the structure, and a duplicate entry would make Set.of throw.
        return Set.of(
                new ResourceLocation("bamboo_jungle"),
                new ResourceLocation("beach"),
                new ResourceLocation("birch_forest"),
                new ResourceLocation("plains"),
                new ResourceLocation("dark_forest"),
                new ResourceLocation("flower_forest"),
                new ResourceLocation("forest"),
                new ResourceLocation("jungle"),
                new ResourceLocation("tall_birch_forest"),
                new ResourceLocation("giant_tree_taiga"),
                new ResourceLocation("giant_spruce_taiga"),
                new ResourceLocation("snowy_beach"),
                new ResourceLocation("snowy_tundra"),
                new ResourceLocation("jungle_edge"),
                new ResourceLocation("sunflower_plains"),
                new ResourceLocation("wooded_mountains")
        );
    }

    @Override
    public StructureFeatureConfiguration getStructureFeatureConfiguration() {
        // Spacing 55, separation 35, then the salt; the offset inside each cell is drawn from 55 -
        // 35 = 20 chunks, so separation must stay below spacing.
        return new StructureFeatureConfiguration(55, 35,1947304558);
    }

    @Override
    public boolean isSurroundedByLand() {
        return  true;
    }

    @Override
    public ConfiguredStructureFeature<?, ?> configuredFeature() {
        // Goes through the registry object, so it needs registration to have happened; init
        // registers the result and the biome supplier in addFeaturesToBiomes returns it.
        return IWannaTravelModStructures.STRUCTURE_10MAISON.get().m_67065_(INSTANCE);
    }


}
