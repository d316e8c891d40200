// Stand-in for Mojang's DataFixerUpper, not the library: a decoded or encoded value, or why not.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.UnaryOperator;

public final class DataResult<R> {

    private final R result;
    private final String error;

    private DataResult(R result, String error) {
        this.result = result;
        this.error = error;
    }

    public static <R> DataResult<R> success(R result) {
        return new DataResult<>(result, null);
    }

    public static <R> DataResult<R> error(String message) {
        return new DataResult<>(null, message);
    }

    public Optional<R> result() {
        return error == null ? Optional.of(result) : Optional.empty();
    }

    /**
     * Gives the bare message, where DataFixerUpper's DataResult.error() gives a PartialResult that
     * holds it.
     */
    public Optional<String> error() {
        return Optional.ofNullable(error);
    }

    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        return error == null ? success(function.apply(result)) : error(error);
    }

    public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> function) {
        return error == null ? function.apply(result) : error(error);
    }

    public DataResult<R> mapError(UnaryOperator<String> function) {
        return error == null ? this : error(function.apply(error));
    }
}
