/*
 * Stack-trace-free exception; get always returns one shared instance, so signalling it allocates
 * nothing.
 */
package io.mstream.trader.commons.utils.exception;

public class ParsingException extends LightweightException {

    private static final ParsingException instance = new ParsingException();

    protected ParsingException() {

    }

    public static RuntimeException get() {
        return instance;
    }

}
