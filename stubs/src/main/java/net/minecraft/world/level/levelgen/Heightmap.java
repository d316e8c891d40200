// Stand-in for Minecraft 1.17.1, not Minecraft.
package net.minecraft.world.level.levelgen;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.Arrays;

public class Heightmap {
    public enum Types {
        /**
         * Three of the game's six types: the motion-blocking ones and OCEAN_FLOOR_WG are absent,
         * so the codec rejects their names.
         */
        WORLD_SURFACE_WG, WORLD_SURFACE, OCEAN_FLOOR;

        /** A type by its name. */
        public static final Codec<Types> f_64274_ = Codec.of(
                type -> DataResult.success(new JsonPrimitive(type.name())),
                input -> Arrays.stream(values())
                        .filter(type -> input.isJsonPrimitive() && type.name().equals(input.getAsString()))
                        .findFirst()
                        .map(DataResult::success)
                        .orElseGet(() -> DataResult.error("unknown heightmap type " + input)));
    }
}
