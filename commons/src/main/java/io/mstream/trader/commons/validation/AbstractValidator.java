/*
 * Base for validators that keeps the two factories subclasses use: one builds individual errors,
 * the other wraps the collected errors into a result; both are fixed at construction.
 */
package io.mstream.trader.commons.validation;

public abstract class AbstractValidator<T> implements Validator<T> {

    protected final ValidationResultFactory validationResultFactory;
    protected final ValidationErrorFactory validationErrorFactory;

    protected AbstractValidator(ValidationResultFactory validationResultFactory,
                                ValidationErrorFactory validationErrorFactory) {
        this.validationResultFactory = validationResultFactory;
        this.validationErrorFactory = validationErrorFactory;
    }
}
