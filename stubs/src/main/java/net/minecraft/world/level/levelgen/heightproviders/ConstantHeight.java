// Stand-in for Minecraft 1.17.1, not Minecraft: the one kind of height here, {"absolute": y}.
package net.minecraft.world.level.levelgen.heightproviders;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

import java.util.Random;

import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.WorldGenerationContext;

public record ConstantHeight(VerticalAnchor value) implements HeightProvider {

    private static final MapCodec<Integer> ABSOLUTE = Codec.intRange(Integer.MIN_VALUE, Integer.MAX_VALUE).fieldOf("absolute");

    /**
     * Reads only {"absolute": y}; Minecraft's codec also takes above_bottom and below_top anchors
     * and a wrapped "value" form.
     */
    static final Codec<HeightProvider> CODEC = Codec.of(
            height -> ABSOLUTE.encode(((ConstantHeight) height).value.y(), new JsonObject()).map(object -> object),
            input -> input.isJsonObject()
                    ? ABSOLUTE.decode(input.getAsJsonObject()).map(y -> m_161956_(VerticalAnchor.m_158922_(y)))
                    : DataResult.error("not a height: " + input));

    public static ConstantHeight m_161956_(VerticalAnchor value) {
        return new ConstantHeight(value);
    }

    @Override
    public int m_142233_(Random random, WorldGenerationContext context) {
        return value.m_142322_(context);
    }
}
