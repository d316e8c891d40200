// Stand-in for Minecraft 1.17.1, not Minecraft: a start whose surroundings the terrain adapts to;
// the stand-in's terrain does not.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class NoiseAffectingStructureStart<C extends FeatureConfiguration> extends StructureStart<C> {
    public NoiseAffectingStructureStart(StructureFeature<C> feature, ChunkPos chunkPos, int references, long seed) {
        super(feature, chunkPos, references, seed);
    }
}
