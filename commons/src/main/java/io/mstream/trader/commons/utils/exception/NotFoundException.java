/*
 * Stack-trace-free exception; get always returns one shared instance, so signalling it allocates
 * nothing.
 */
package io.mstream.trader.commons.utils.exception;

public class NotFoundException extends LightweightException {

    private static final NotFoundException instance = new NotFoundException();

    protected NotFoundException() {

    }

    public static RuntimeException get() {
        return instance;
    }

}
