/*
 * Holds either a value or a set of errors, and success depends only on whether the error set is
 * empty. Callers check isSuccessful before getValue, which fails the precondition otherwise.
 */
package io.mstream.trader.commons.utils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class Result<T> {

    private final T value;
    private final Set<Error> errors;

    private Result(T value, Set<Error> errors) {
        this.value = value;
        this.errors = errors;
    }

    public static <T> Result<T> success(T value) {
        return new Result<>(value, Collections.emptySet());
    }

    public static <T> Result<T> failure(Set<Error> errors) {
        // The errors are copied into an unmodifiable set, so later changes to the caller's set do
        // not reach this result.
        return new Result<>(null, Collections.unmodifiableSet(new HashSet<>(errors)));
    }

    public boolean isSuccessful() {
        return errors.isEmpty();
    }

    public T getValue() {
        Preconditions.checkTrue("successful", isSuccessful());
        return value;
    }

    public Set<Error> getErrors() {
        return errors;
    }
}
