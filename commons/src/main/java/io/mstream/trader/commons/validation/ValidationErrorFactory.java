/*
 * Builds a validation error from a message template and its fill-in tokens.
 */
package io.mstream.trader.commons.validation;

public interface ValidationErrorFactory {
    ValidationError create(ValidationErrorDescription descriptionFormat, String... tokens);
}
