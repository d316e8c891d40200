// Stand-in for Minecraft 1.17.1, not Minecraft: it uses its noise settings' structure settings
// object itself.
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.chunk.ChunkGenerator;

public class NoiseBasedChunkGenerator extends ChunkGenerator {

    public static final Codec<NoiseBasedChunkGenerator> CODEC = typeCodec();

    public NoiseBasedChunkGenerator(NoiseGeneratorSettings settings, int surface) {
        super(settings.m_64457_(), surface);
    }

    @Override
    protected Codec<? extends ChunkGenerator> func_230347_a_() {
        return CODEC;
    }
}
