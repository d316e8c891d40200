// Stand-in for Mojang's DataFixerUpper, not the library: reads and writes fields of a JsonObject.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class MapCodec<A> {

    private final BiFunction<A, JsonObject, DataResult<JsonObject>> encoder;
    private final Function<JsonObject, DataResult<A>> decoder;

    public MapCodec(BiFunction<A, JsonObject, DataResult<JsonObject>> encoder, Function<JsonObject, DataResult<A>> decoder) {
        this.encoder = encoder;
        this.decoder = decoder;
    }

    /** Adds the value's fields to the object. */
    public DataResult<JsonObject> encode(A value, JsonObject object) {
        return encoder.apply(value, object);
    }

    public DataResult<A> decode(JsonObject object) {
        return decoder.apply(object);
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(getter, this);
    }
}
