// Stand-in for Minecraft 1.17.1, not Minecraft.
package net.minecraft.world.level;

public interface LevelAccessor extends LevelHeightAccessor {
}
