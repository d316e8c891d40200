// Stand-in for Minecraft 1.17.1, not Minecraft: what structures are placed in.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
}
