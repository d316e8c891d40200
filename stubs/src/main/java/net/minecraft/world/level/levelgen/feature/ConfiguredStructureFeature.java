// Stand-in for Minecraft 1.17.1, not Minecraft: a structure with its configuration.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class ConfiguredStructureFeature<FC extends FeatureConfiguration, F extends StructureFeature<FC>> {

    public final F feature;
    public final FC config;

    public ConfiguredStructureFeature(F feature, FC config) {
        this.feature = feature;
        this.config = config;
    }

    /** The host's part: the structure's start in that chunk, with its pieces built. */
    public StructureStart<FC> generate(RegistryAccess registryAccess, ChunkGenerator generator, StructureManager manager, ChunkPos chunkPos, Biome biome, long seed, LevelHeightAccessor level) {
        // Unlike the game, this makes a start in any chunk, skipping the spacing check, and
        // returns it even when it has no pieces.
        StructureStart<FC> start = feature.m_6258_().m_160478_(feature, chunkPos, 0, seed);
        start.m_142743_(registryAccess, generator, manager, chunkPos, biome, config, level);
        return start;
    }
}
