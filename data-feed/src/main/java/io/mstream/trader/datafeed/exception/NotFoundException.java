/*
 * Stackless not-found signal; get() always returns one shared, preallocated instance.
 */
package io.mstream.trader.datafeed.exception;

public class NotFoundException extends LightweightException {

    private static final NotFoundException instance = new NotFoundException();

    protected NotFoundException() {
    }

    public static RuntimeException get() {
        return instance;
    }
}
