// Stand-in for Minecraft 1.17.1, not Minecraft: the noise settings, each with its own structure
// settings holding an immutable map, and the configured structures.
package net.minecraft.data;

import com.google.common.collect.ImmutableMap;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.StructureSettings;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;

public class BuiltinRegistries {

    public static final Registry<NoiseGeneratorSettings> f_123866_ = new Registry<>();
    /**
     * Empty here, unlike Minecraft, which registers the vanilla configured structures.
     */
    public static final Registry<ConfiguredStructureFeature<?, ?>> f_123862_ = new Registry<>();

    static {
        for (String name : List.of("overworld", "amplified", "nether", "end", "caves", "floating_islands")) {
            Registry.m_122961_(f_123866_, name, new NoiseGeneratorSettings(new StructureSettings(ImmutableMap.of())));
        }
    }
}
