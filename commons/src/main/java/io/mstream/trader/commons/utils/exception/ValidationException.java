/*
 * Stack-trace-free exception whose message is exactly the violation text given at construction.
 */
package io.mstream.trader.commons.utils.exception;

public class ValidationException extends LightweightException {

    private final String violation;

    public ValidationException(String violation) {
        this.violation = violation;
    }

    @Override
    public String getMessage() {
        return violation;
    }
}
