// Stand-in for Minecraft 1.17.1, not Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerChunkCache {

    /** Public and not final, as the mod's access transformer makes it. */
    public ChunkGenerator f_8328_;

    public ServerChunkCache(ChunkGenerator generator) {
        this.f_8328_ = generator;
    }

    public ChunkGenerator m_8481_() {
        return f_8328_;
    }
}
