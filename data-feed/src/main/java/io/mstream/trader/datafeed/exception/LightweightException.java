package io.mstream.trader.datafeed.exception;

/**
 * Base for exceptions reused as shared instances.
 */
public abstract class LightweightException extends RuntimeException {

    // Skips capturing the stack trace so shared instances stay cheap to throw.
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
