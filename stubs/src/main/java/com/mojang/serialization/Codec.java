// Stand-in for Mojang's DataFixerUpper, not the library: codecs on Gson's JsonElement.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {

    /**
     * The library's encodeStart and parse also take a DynamicOps; these are fixed to Gson's JSON.
     */
    DataResult<JsonElement> encodeStart(A value);

    DataResult<A> parse(JsonElement input);

    static <A> Codec<A> of(Function<A, DataResult<JsonElement>> encoder, Function<JsonElement, DataResult<A>> decoder) {
        return new Codec<>() {
            @Override
            public DataResult<JsonElement> encodeStart(A value) {
                return encoder.apply(value);
            }

            @Override
            public DataResult<A> parse(JsonElement input) {
                return decoder.apply(input);
            }
        };
    }

    /** Whole numbers from min to max, both included, either way. */
    static Codec<Integer> intRange(int min, int max) {
        Function<Integer, DataResult<Integer>> check = value -> value >= min && value <= max
                ? DataResult.success(value)
                : DataResult.error(value + " is not between " + min + " and " + max);
        return of(value -> check.apply(value).map(JsonPrimitive::new),
                input -> input.isJsonPrimitive() && input.getAsJsonPrimitive().isNumber()
                        ? check.apply(input.getAsInt())
                        : DataResult.error("not a number: " + input));
    }

    /** The value under the key of an object; a missing key fails. */
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(
                (value, object) -> encodeStart(value).mapError(error -> name + ": " + error).map(json -> {
                    object.add(name, json);
                    return object;
                }),
                object -> object.has(name)
                        ? parse(object.get(name)).mapError(error -> name + ": " + error)
                        : DataResult.error(name + ": missing"));
    }

    /** The value under the key of an object, empty when the key is absent. */
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        MapCodec<A> field = fieldOf(name);
        return new MapCodec<>(
                (value, object) -> value.isPresent() ? field.encode(value.get(), object) : DataResult.success(object),
                object -> object.has(name) ? field.decode(object).map(Optional::of) : DataResult.success(Optional.empty()));
    }
}
