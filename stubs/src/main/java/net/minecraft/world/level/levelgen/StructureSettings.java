// Stand-in for Minecraft 1.17.1, not Minecraft: structures' spacing, by default and for one
// generator. f_64580_ and f_64582_ are public and not final, as the mod's access transformer
// makes them.
package net.minecraft.world.level.levelgen;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;

public class StructureSettings {

    /**
     * Empty here, where Minecraft fills it with each vanilla structure's spacing.
     */
    public static ImmutableMap<StructureFeature<?>, StructureFeatureConfiguration> f_64580_ = ImmutableMap.of();

    public Map<StructureFeature<?>, StructureFeatureConfiguration> f_64582_;

    public StructureSettings(Map<StructureFeature<?>, StructureFeatureConfiguration> structureConfig) {
        this.f_64582_ = structureConfig;
    }

    public Map<StructureFeature<?>, StructureFeatureConfiguration> m_64590_() {
        return f_64582_;
    }
}
