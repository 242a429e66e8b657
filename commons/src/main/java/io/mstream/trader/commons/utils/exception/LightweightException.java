package io.mstream.trader.commons.utils.exception;

/**
 * Base for exceptions thrown often, none of which records where it was thrown.
 */
abstract class LightweightException extends RuntimeException {

    // skips capturing the stack trace
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }

}
