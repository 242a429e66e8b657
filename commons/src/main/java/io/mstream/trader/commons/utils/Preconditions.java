/*
 * Guard checks that throw with the checked name in the message, e.g. checkNotEmpty("id", "")
 * throws "id should not be empty".
 */
package io.mstream.trader.commons.utils;

public class Preconditions {

    public static void checkNotEmpty(String name, String value) {
        if (StringUtil.isNullOrEmpty(value)) {
            throw new IllegalArgumentException(name + " should not be empty");
        }
    }

    /**
     * Unlike checkNotEmpty, a failure throws IllegalStateException.
     */
    public static void checkTrue(String name, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(name + " should be true");
        }
    }
}
