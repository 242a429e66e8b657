package io.mstream.trader.commons.utils.exception;

public class ValidationException extends LightweightException {

    /**
     * Text of the broken rule, carried with the exception.
     */
    private final String violation;

    public ValidationException(String violation) {
        this.violation = violation;
    }
}
