// Stand-in for Minecraft 1.17.1, not Minecraft: where a height is resolved; absolute heights, the
// only ones here, need nothing from it.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class WorldGenerationContext {
    public WorldGenerationContext(ChunkGenerator generator, LevelHeightAccessor level) {
    }
}
