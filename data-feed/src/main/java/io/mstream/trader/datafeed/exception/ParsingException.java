/*
 * Stackless parse-failure signal; get() always returns one shared, preallocated instance.
 */
package io.mstream.trader.datafeed.exception;

public class ParsingException extends LightweightException {

    private static final ParsingException instance = new ParsingException();

    protected ParsingException() {
    }

    public static RuntimeException get() {
        return instance;
    }
}
