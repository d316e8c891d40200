// Stand-in for Minecraft 1.17.1, not Minecraft: a generator whose ground is flat at the surface
// height its creator gives.
package net.minecraft.world.level.chunk;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.StructureSettings;

public abstract class ChunkGenerator {

    private final StructureSettings structureSettings;
    private final int surface;

    protected ChunkGenerator(StructureSettings structureSettings, int surface) {
        this.structureSettings = structureSettings;
        this.surface = surface;
    }

    /** The codec that this generator's type is registered under in Registry.f_122890_. */
    protected abstract Codec<? extends ChunkGenerator> func_230347_a_();

    public StructureSettings m_62205_() {
        return structureSettings;
    }

    /** The first free height of a column, of any heightmap type: the surface here. */
    public int m_156174_(int x, int z, Heightmap.Types type, LevelHeightAccessor level) {
        // The coordinates and the level are ignored here, where Minecraft works out each column
        // from its terrain.
        return surface;
    }

    /** A codec that stands for a generator type; this stand-in reads and writes no generator. */
    protected static <G extends ChunkGenerator> Codec<G> typeCodec() {
        return Codec.of(generator -> DataResult.error("chunk generators are not written by this stand-in"),
                input -> DataResult.error("chunk generators are not read by this stand-in"));
    }
}
