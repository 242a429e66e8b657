/*
 * Base for validators of a whole RequestContext, joining the factory-holding base to the
 * RequestValidator contract, so subclasses only implement validate and use the inherited factories
 * to build errors and results.
 */
package io.mstream.trader.commons.validation.request;

import io.mstream.trader.commons.http.RequestContext;
import io.mstream.trader.commons.validation.AbstractValidator;
import io.mstream.trader.commons.validation.ValidationErrorFactory;
import io.mstream.trader.commons.validation.ValidationResultFactory;

public abstract class AbstractRequestValidator extends AbstractValidator<RequestContext> implements RequestValidator {

    /**
     * Only subclasses construct this, passing both factories up unchanged.
     */
    protected AbstractRequestValidator(ValidationResultFactory validationResultFactory,
                                       ValidationErrorFactory validationErrorFactory) {
        super(validationResultFactory, validationErrorFactory);
    }
}
