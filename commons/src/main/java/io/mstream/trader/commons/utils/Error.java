package io.mstream.trader.commons.utils;

import java.util.Objects;

/**
 * A failure reason held by a Result; equal by message, since Results hold errors in sets.
 */
public class Error {

    private final String message;

    public Error(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Error && Objects.equals(message, ((Error) o).message);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return message;
    }
}
