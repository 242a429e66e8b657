/*
 * Fails a parameter whose value StringUtil reports as null or empty with a NOT_PROVIDED error
 * naming the parameter, and passes anything else; Guice builds it from the two validation
 * factories.
 */
package io.mstream.trader.commons.validation.parameter;

import io.mstream.trader.commons.http.parameter.Parameter;
import io.mstream.trader.commons.utils.StringUtil;
import io.mstream.trader.commons.validation.ValidationErrorDescription;
import io.mstream.trader.commons.validation.ValidationErrorFactory;
import io.mstream.trader.commons.validation.ValidationResult;
import io.mstream.trader.commons.validation.ValidationResultFactory;

import java.util.Collections;

import javax.inject.Inject;

/**
 * NOT_PROVIDED when the parameter's value is empty.
 */
public class RequiredParameterValidator extends AbstractParameterValidator {

    @Inject
    public RequiredParameterValidator(ValidationResultFactory validationResultFactory,
                                      ValidationErrorFactory validationErrorFactory) {
        super(validationResultFactory, validationErrorFactory);
    }

    @Override
    public ValidationResult validate(Parameter parameter) {
        // Only presence is checked here; whether the value has the right form is left to
        // validators such as LocalDateValidator.
        if (StringUtil.isNullOrEmpty(parameter.getValue())) {
            // At most one error, carrying the parameter's name so it identifies which parameter
            // was missing.
            return validationResultFactory.create(Collections.singleton(
                    validationErrorFactory.create(ValidationErrorDescription.NOT_PROVIDED, parameter.getName())));
        }
        // A passing result has an empty error set, so combining with it adds nothing.
        return validationResultFactory.create(Collections.emptySet());
    }
}
