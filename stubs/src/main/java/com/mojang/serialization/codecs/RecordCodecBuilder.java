// Stand-in for Mojang's DataFixerUpper, not the library: a record's codec from its fields' codecs.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.util.Function4;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** One field of the record O: how to get it from a record, and its codec. */
public final class RecordCodecBuilder<O, F> {

    private final Function<O, F> getter;
    private final MapCodec<F> codec;

    public RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) {
        this.getter = getter;
        this.codec = codec;
    }

    /** A codec of records, read from and written to a JSON object. */
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        // Reads and writes only Gson JSON objects, whereas DataFixerUpper's RecordCodecBuilder
        // gives a codec that works with any DynamicOps format.
        MapCodec<O> record = builder.apply(new Instance<>()).codec;
        return Codec.of(value -> record.encode(value, new JsonObject()).map(object -> object),
                input -> input.isJsonObject()
                        ? record.decode(input.getAsJsonObject())
                        : DataResult.error("not an object: " + input));
    }

    private DataResult<JsonObject> encodeField(O record, JsonObject object) {
        return codec.encode(getter.apply(record), object);
    }

    public static final class Instance<O> {
        /**
         * Only the four-field form exists here, whereas DataFixerUpper's Instance offers group for
         * one up to sixteen fields.
         */
        public <T1, T2, T3, T4> P4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4) {
            return new P4<>(t1, t2, t3, t4);
        }
    }

    public record P4<O, T1, T2, T3, T4>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4) {

        /** Reads every field, then builds the record; every field that fails is named. */
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function4<T1, T2, T3, T4, O> constructor) {
            return new RecordCodecBuilder<>(Function.identity(), new MapCodec<>(
                    (value, object) -> t1.encodeField(value, object)
                            .flatMap(o -> t2.encodeField(value, o))
                            .flatMap(o -> t3.encodeField(value, o))
                            .flatMap(o -> t4.encodeField(value, o)),
                    object -> {
                        DataResult<T1> r1 = t1.codec.decode(object);
                        DataResult<T2> r2 = t2.codec.decode(object);
                        DataResult<T3> r3 = t3.codec.decode(object);
                        DataResult<T4> r4 = t4.codec.decode(object);
                        String errors = Stream.of(r1, r2, r3, r4)
                                .flatMap(result -> result.error().stream())
                                .collect(Collectors.joining("; "));
                        return errors.isEmpty()
                                ? DataResult.success(constructor.apply(r1.result().get(), r2.result().get(), r3.result().get(), r4.result().get()))
                                : DataResult.error(errors);
                    }));
        }
    }
}
