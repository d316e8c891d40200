// Stand-in for Minecraft 1.17.1, not Minecraft: a server world, its dimension and its generator.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerLevel extends Level {

    private final ServerChunkCache chunkSource;

    public ServerLevel(ResourceKey<Level> dimension, ChunkGenerator generator) {
        super(dimension);
        this.chunkSource = new ServerChunkCache(generator);
    }

    public ServerChunkCache m_7726_() {
        return chunkSource;
    }
}
