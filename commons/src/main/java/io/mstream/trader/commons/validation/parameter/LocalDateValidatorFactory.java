/*
 * Lets callers get a LocalDateValidator for any formatter they choose, while Guice supplies the
 * two validation factories it also needs.
 */
package io.mstream.trader.commons.validation.parameter;

import io.mstream.trader.commons.validation.ValidationErrorFactory;
import io.mstream.trader.commons.validation.ValidationResultFactory;

import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

public class LocalDateValidatorFactory {

    private final ValidationResultFactory validationResultFactory;
    private final ValidationErrorFactory validationErrorFactory;

    @Inject
    public LocalDateValidatorFactory(ValidationResultFactory validationResultFactory,
                                     ValidationErrorFactory validationErrorFactory) {
        this.validationResultFactory = validationResultFactory;
        this.validationErrorFactory = validationErrorFactory;
    }

    /**
     * Makes a new validator on each call; all validators from one factory share its two validation
     * factories.
     */
    public LocalDateValidator create(DateTimeFormatter dateTimeFormatter) {
        return new LocalDateValidator(validationResultFactory, validationErrorFactory, dateTimeFormatter);
    }
}
