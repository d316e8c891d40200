// Stand-in for Minecraft 1.17.1, not Minecraft: one structure in one chunk and its pieces.
package net.minecraft.world.level.levelgen.structure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public abstract class StructureStart<C extends FeatureConfiguration> implements StructurePieceAccessor {

    /** Seeded from the world seed and the chunk. */
    protected final Random f_73564_;
    private final List<PoolElementStructurePiece> pieces = new ArrayList<>();

    public StructureStart(StructureFeature<C> feature, ChunkPos chunkPos, int references, long seed) {
        // This is not the game's large-feature seeding, so the picks differ from Minecraft's for
        // the same seed and chunk.
        this.f_73564_ = new Random(seed ^ (31L * chunkPos.f_45578_ + chunkPos.f_45579_));
    }

    public abstract void m_142743_(RegistryAccess registryAccess, ChunkGenerator generator, StructureManager manager, ChunkPos chunkPos, Biome biome, C config, LevelHeightAccessor level);

    @Override
    public void m_142679_(PoolElementStructurePiece piece) {
        pieces.add(piece);
    }

    public List<PoolElementStructurePiece> getPieces() {
        return Collections.unmodifiableList(pieces);
    }

    /** Valid when it has pieces. */
    public boolean m_73603_() {
        return !pieces.isEmpty();
    }
}
