/*
 * Message templates for validation errors, filled in by String.format.
 */
package io.mstream.trader.commons.validation;

public enum ValidationErrorDescription {
    NOT_PROVIDED("the %s should be provided"),
    WRONG_FORMAT("could not parse the %s"),
    NEGATIVE_NUMBER("the %s should be a positive number"),
    /**
     * Takes two tokens in order: the first fills the first placeholder, the second the quoted one.
     */
    NOT_SUPPORTED_VALUE("the %s '%s' is not supported");

    /**
     * Each of the other constants has exactly one placeholder.
     */
    private final String descriptionFormat;

    ValidationErrorDescription(String descriptionFormat) {
        this.descriptionFormat = descriptionFormat;
    }

    public String getDescriptionFormat() {
        return descriptionFormat;
    }
}
