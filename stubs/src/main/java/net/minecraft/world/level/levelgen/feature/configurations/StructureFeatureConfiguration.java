// Stand-in for Minecraft 1.17.1, not Minecraft: a structure's placement grid, in chunks.
package net.minecraft.world.level.levelgen.feature.configurations;

public record StructureFeatureConfiguration(int spacing, int separation, int salt) {
}
