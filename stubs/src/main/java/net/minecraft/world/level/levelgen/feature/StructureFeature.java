// Stand-in for Minecraft 1.17.1, not Minecraft: a kind of structure. f_67031_ is public and not
// final, as the mod's access transformer makes it.
package net.minecraft.world.level.levelgen.feature;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Both static collections start empty here, where Minecraft fills them with the vanilla
 * structures.
 */
public abstract class StructureFeature<C extends FeatureConfiguration> extends ForgeRegistryEntry<StructureFeature<?>> {

    /** Structures by their names, as saved worlds name them. */
    public static final BiMap<String, StructureFeature<?>> f_67012_ = HashBiMap.create();
    /** The structures that the terrain around them adapts to. */
    public static List<StructureFeature<?>> f_67031_ = ImmutableList.of();

    /** The codec reads the configurations from data, which this stand-in does not. */
    public StructureFeature(Codec<C> configurationCodec) {
    }

    public ConfiguredStructureFeature<C, ? extends StructureFeature<C>> m_67065_(C config) {
        return new ConfiguredStructureFeature<>(this, config);
    }

    public GenerationStep.Decoration m_67095_() {
        return GenerationStep.Decoration.SURFACE_STRUCTURES;
    }

    public abstract StructureStartFactory<C> m_6258_();

    public interface StructureStartFactory<C extends FeatureConfiguration> {
        StructureStart<C> m_160478_(StructureFeature<C> feature, ChunkPos chunkPos, int references, long seed);
    }
}
