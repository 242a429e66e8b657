/*
 * Null-safe emptiness check: returns true for null or for a zero-length string.
 */
package io.mstream.trader.commons.utils;

public class StringUtil {

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }
}
