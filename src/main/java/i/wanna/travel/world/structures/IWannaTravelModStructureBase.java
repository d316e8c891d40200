package i.wanna.travel.world.structures;

import i.wanna.travel.world.structures.configurations.StructureConfiguration;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.WorldGenerationContext;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.structures.JigsawPlacement;
import net.minecraft.world.level.levelgen.structure.NoiseAffectingStructureStart;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

/**
 * What every structure of the mod declares, and how its start is built: from the template pool
 * named like the structure, at the chunk's minimum corner.
 */
public abstract class IWannaTravelModStructureBase extends StructureFeature<StructureConfiguration> {

    // The registry name's path, which also names the start pool
    private final String name;

    /**
     * The name must equal the registry name's path, since the start pool is looked up as
     * i_wanna_travel:<name>.
     */
    public IWannaTravelModStructureBase(String name) {
        super(StructureConfiguration.CODEC);
        this.name = name;
    }

    // The biomes the structure is added to; null means every biome
    public abstract Set<ResourceLocation> getBiomes();

    // The dimensions that get the structure's spacing; null means every dimension
    public Set<ResourceKey<Level>> getDimensions() {
        return null;
    }

    public abstract StructureFeatureConfiguration getStructureFeatureConfiguration();

    // Whether the terrain around the structure adapts to it
    public abstract boolean isSurroundedByLand();

    public abstract ConfiguredStructureFeature<?, ?> configuredFeature();

    /**
     * All structures of the mod build their starts with Start below.
     */
    @Override
    public StructureFeature.StructureStartFactory<StructureConfiguration> m_6258_() {
        return Start::new;
    }

    /**
     * An inner class: each Start reads the name of the structure that made it.
     */
    public class Start extends NoiseAffectingStructureStart<StructureConfiguration> {

        public Start(StructureFeature<StructureConfiguration> feature, ChunkPos chunkPos, int references, long seed) {
            super(feature, chunkPos, references, seed);
        }

        @Override
        public void m_142743_(RegistryAccess registryAccess, ChunkGenerator generator, StructureManager manager, ChunkPos chunkPos, Biome biome, StructureConfiguration config, LevelHeightAccessor heightAccessor) {
            // The chunk's minimum corner: chunk (3, -2) gives x = 48, z = -32, as the tests
            // expect.
            int x = chunkPos.m_45604_();
            int z = chunkPos.m_45605_();
            int y = config.startHeight().m_142233_(this.f_73564_, new WorldGenerationContext(generator, heightAccessor));
            // Lift the start height onto the surface of the configured heightmap type
            if (config.projectStartToHeightmap().isPresent()) {
                // Adds to the configured height: a constant 5 over OCEAN_FLOOR at ground 70 gives
                // 75, per the tests.
                y += generator.m_156174_(x, z, config.projectStartToHeightmap().get(), heightAccessor);
            }
            // The pool is looked up only when the supplier is called, by the structure's own name.
            JigsawConfiguration jigsawConfiguration = new JigsawConfiguration(
                    () -> registryAccess.m_175515_(Registry.f_122884_).m_7745_(new ResourceLocation("i_wanna_travel", name)),
                    config.maxDepth());
            JigsawPlacement.m_161612_(registryAccess, jigsawConfiguration, PoolElementStructurePiece::new, generator, manager,
                    new BlockPos(x, y, z), this, this.f_73564_, false, false, heightAccessor);
        }
    }
}
