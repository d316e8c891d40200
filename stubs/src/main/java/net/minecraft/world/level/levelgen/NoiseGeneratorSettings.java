// Stand-in for Minecraft 1.17.1, not Minecraft: here only the structure settings of a noise
// setting.
package net.minecraft.world.level.levelgen;

public class NoiseGeneratorSettings {

    private final StructureSettings structureSettings;

    public NoiseGeneratorSettings(StructureSettings structureSettings) {
        this.structureSettings = structureSettings;
    }

    public StructureSettings m_64457_() {
        return structureSettings;
    }
}
