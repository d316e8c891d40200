// Stand-in for Minecraft 1.17.1, not Minecraft: a flat world's generator, with structure settings
// of its own.
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.chunk.ChunkGenerator;

public class FlatLevelSource extends ChunkGenerator {

    public static final Codec<FlatLevelSource> CODEC = typeCodec();

    public FlatLevelSource(StructureSettings structureSettings, int surface) {
        super(structureSettings, surface);
    }

    @Override
    protected Codec<? extends ChunkGenerator> func_230347_a_() {
        return CODEC;
    }
}
