// Stand-in for Minecraft 1.17.1, not Minecraft.
package net.minecraft.world.level.levelgen.heightproviders;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.world.level.levelgen.WorldGenerationContext;

public interface HeightProvider {

    /**
     * Constant only; Minecraft's dispatches by type.
     */
    Codec<HeightProvider> f_161970_ = ConstantHeight.CODEC;

    int m_142233_(Random random, WorldGenerationContext context);
}
