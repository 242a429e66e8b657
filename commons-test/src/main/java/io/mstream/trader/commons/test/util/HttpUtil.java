/*
 * Maps a feature-level status name to its numeric HTTP status code, throwing
 * IllegalArgumentException for any name other than the five handled ones.
 */
package io.mstream.trader.commons.test.util;

public class HttpUtil {

    public static int featureToHttpStatus(String featureStatus) {

        // Switching on a null string throws NullPointerException before any case is tried.
        switch (featureStatus) {
            case "OK":
                return 200;
            case "BAD_REQUEST":
                return 400;
            case "NOT_FOUND":
                return 404;
            case "INTERNAL_SERVER_ERROR":
                return 500;
            case "SERVICE_UNAVAILABLE":
                return 503;
            default:
                throw new IllegalArgumentException("no status mapping found for '" + featureStatus + "'");
        }
    }
}
