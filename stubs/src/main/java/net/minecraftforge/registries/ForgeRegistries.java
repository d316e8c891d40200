// Stand-in for Forge's registries, not Forge: the one registry that the mod fills.
package net.minecraftforge.registries;

import net.minecraft.world.level.levelgen.feature.StructureFeature;

public class ForgeRegistries {
    public static final IForgeRegistry<StructureFeature<?>> STRUCTURE_FEATURES = new ForgeRegistry<>();
}
