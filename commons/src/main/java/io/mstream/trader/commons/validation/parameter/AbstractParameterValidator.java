/*
 * Base for validators of a single Parameter, joining the factory-holding base to the
 * ParameterValidator contract, so subclasses only implement validate and use the inherited
 * factories to build errors and results.
 */
package io.mstream.trader.commons.validation.parameter;

import io.mstream.trader.commons.http.parameter.Parameter;
import io.mstream.trader.commons.validation.AbstractValidator;
import io.mstream.trader.commons.validation.ValidationErrorFactory;
import io.mstream.trader.commons.validation.ValidationResultFactory;

public abstract class AbstractParameterValidator extends AbstractValidator<Parameter> implements ParameterValidator {

    /**
     * Only subclasses construct this, passing both factories up unchanged.
     */
    protected AbstractParameterValidator(ValidationResultFactory validationResultFactory,
                                         ValidationErrorFactory validationErrorFactory) {
        super(validationResultFactory, validationErrorFactory);
    }
}
