/*
 * Describes a camp structure for world generation: it passes the id structure_5camp to its base
 * class and reports its decoration step, allowed biomes, chunk spacing and need for surrounding
 * land. It also pairs the structure registered in IWannaTravelModStructures with one shared
 * configuration.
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

public class Structure5campStructure extends IWannaTravelModStructureBase {
    /**
     * Shared by every call to configuredFeature: depth 1, a constant start height built from
     * anchor 0, the WORLD_SURFACE heightmap supplied as the optional projection, and 64 as the
     * distance limit.
     */
    private static final StructureConfiguration INSTANCE = new StructureConfiguration(1, ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0)), Optional.of(Heightmap.Types.WORLD_SURFACE), 64);

    public Structure5campStructure() {
        super("structure_5camp");
    }

    @Override
    public GenerationStep.Decoration m_67095_() {
        return GenerationStep.Decoration.SURFACE_STRUCTURES;
    }

    @Override
    public Set<ResourceLocation> getBiomes()
    {
        // The names carry no namespace, so each ResourceLocation falls back to the minecraft
        // namespace; Set.of throws if two entries are equal, so listing a biome twice fails when
        // this method runs.
        return Set.of(new ResourceLocation("badlands"), new ResourceLocation("bamboo_jungle"), new ResourceLocation("dark_forest"),
                new ResourceLocation("desert"), new ResourceLocation("eroded_badlands"), new ResourceLocation("forest"), new ResourceLocation("plains")
                , new ResourceLocation("ice_spikes"), new ResourceLocation("jungle"), new ResourceLocation("tall_birch_forest")
                , new ResourceLocation("giant_tree_taiga"), new ResourceLocation("giant_spruce_taiga"), new ResourceLocation("snowy_taiga"),
                new ResourceLocation("taiga"), new ResourceLocation("wooded_mountains"), new ResourceLocation("gravelly_mountains"),
                new ResourceLocation("mountains"), new ResourceLocation("shattered_savanna"), new ResourceLocation("wooded_badlands_plateau"));
    }
    @Override
    public StructureFeatureConfiguration getStructureFeatureConfiguration()
    {
        // The first two arguments are spacing 55 and separation 40, both in chunks, and the third
        // is the salt that varies this structure's placement grid from others with the same
        // spacing.
        return new StructureFeatureConfiguration(55, 40, 1193705780);
    }

    @Override
    public boolean isSurroundedByLand() {
        return true;
    }

    @Override
    public ConfiguredStructureFeature<?, ?> configuredFeature() {
        // A new configured feature is built on each call; get() needs the registry entry to be
        // filled, so calling this before registration finishes fails.
        return IWannaTravelModStructures.STRUCTURE_5CAMP.get().m_67065_(
                INSTANCE
        );
    }
}
