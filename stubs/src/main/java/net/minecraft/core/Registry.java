// Stand-in for Minecraft 1.17.1, not Minecraft: values by name, both ways.
package net.minecraft.core;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool;

public class Registry<T> {

    public static final ResourceKey<Registry<Level>> DIMENSION_REGISTRY = ResourceKey.createRegistryKey(new ResourceLocation("dimension"));
    public static final ResourceKey<Registry<StructureTemplatePool>> f_122884_ = ResourceKey.createRegistryKey(new ResourceLocation("worldgen/template_pool"));
    /** The chunk generators' codecs, which name the generator types. */
    public static final Registry<Codec<? extends ChunkGenerator>> f_122890_ = new Registry<>();

    static {
        m_122961_(f_122890_, "noise", NoiseBasedChunkGenerator.CODEC);
        m_122961_(f_122890_, "flat", FlatLevelSource.CODEC);
    }

    private final BiMap<ResourceLocation, T> entries = HashBiMap.create();
    private final Function<ResourceLocation, T> source;

    public Registry() {
        this(location -> null);
    }

    /** A registry that takes from the source, once, each value it is asked for and lacks. */
    public Registry(Function<ResourceLocation, T> source) {
        this.source = source;
    }

    public static <T> T m_122961_(Registry<? super T> registry, String id, T value) {
        registry.entries.put(new ResourceLocation(id), value);
        return value;
    }

    /** The value of that name, or null. */
    public T m_7745_(ResourceLocation location) {
        // This takes a missing value from the source and keeps it, where Minecraft's registries
        // load nothing on lookup. A null is not kept.
        return entries.computeIfAbsent(location, source);
    }

    /** The name of that value, or null. */
    public ResourceLocation m_7981_(T value) {
        return entries.inverse().get(value);
    }

    public Set<Map.Entry<ResourceLocation, T>> m_6579_() {
        return entries.entrySet();
    }
}
