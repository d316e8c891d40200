// Stand-in for Minecraft 1.17.1, not Minecraft.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.function.Supplier;

import net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool;

public record JigsawConfiguration(Supplier<StructureTemplatePool> startPool, int maxDepth) implements FeatureConfiguration {
}
