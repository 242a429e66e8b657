/*
 * Checks that a parameter's value parses as a LocalDate under the formatter fixed at construction,
 * using the result and error factories inherited from AbstractParameterValidator.
 * LocalDateValidatorFactory builds instances, supplying those two factories from Guice.
 */
package io.mstream.trader.commons.validation.parameter;

import io.mstream.trader.commons.http.parameter.Parameter;
import io.mstream.trader.commons.validation.ValidationErrorDescription;
import io.mstream.trader.commons.validation.ValidationErrorFactory;
import io.mstream.trader.commons.validation.ValidationResult;
import io.mstream.trader.commons.validation.ValidationResultFactory;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Collections;

/**
 * WRONG_FORMAT when the parameter's value doesn't parse with the formatter.
 */
public class LocalDateValidator extends AbstractParameterValidator {

    /**
     * Fixed per instance, so each accepted pattern needs its own validator.
     */
    private final DateTimeFormatter dateTimeFormatter;

    public LocalDateValidator(ValidationResultFactory validationResultFactory,
                              ValidationErrorFactory validationErrorFactory,
                              DateTimeFormatter dateTimeFormatter) {
        super(validationResultFactory, validationErrorFactory);
        this.dateTimeFormatter = dateTimeFormatter;
    }

    @Override
    public ValidationResult validate(Parameter parameter) {
        try {
            // The parsed date is discarded; only success matters. Under a yyyy/MM/dd pattern,
            // "2016/13/01" fails on the month.
            LocalDate.parse(parameter.getValue(), dateTimeFormatter);
            return validationResultFactory.create(Collections.emptySet());
        } catch (DateTimeParseException e) {
            return validationResultFactory.create(Collections.singleton(
                    validationErrorFactory.create(ValidationErrorDescription.WRONG_FORMAT, parameter.getName())));
        }
    }
}
