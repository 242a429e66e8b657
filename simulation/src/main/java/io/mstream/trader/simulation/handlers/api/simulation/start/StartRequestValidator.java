/*
 * Validates start requests for the simulation API by building a ValidationResult through the
 * injected factory. The validator is bound under the @Start qualifier that
 * StartValidationErrorHandler asks for.
 */
package io.mstream.trader.simulation.handlers.api.simulation.start;

import io.mstream.trader.commons.http.RequestContext;
import io.mstream.trader.commons.validation.ValidationError;
import io.mstream.trader.commons.validation.ValidationErrorFactory;
import io.mstream.trader.commons.validation.ValidationResult;
import io.mstream.trader.commons.validation.ValidationResultFactory;
import io.mstream.trader.commons.validation.request.AbstractRequestValidator;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

class StartRequestValidator extends AbstractRequestValidator {

    @Inject
    public StartRequestValidator(ValidationResultFactory validationResultFactory,
                                 ValidationErrorFactory validationErrorFactory) {
        super(validationResultFactory,
                validationErrorFactory);
    }

    @Override
    public ValidationResult validate(RequestContext context) {
        // No checks run here, so every request yields a result created from this empty error set.
        Set<ValidationError> validationErrors = new HashSet<>();

        return validationResultFactory.create(validationErrors);
    }
}
