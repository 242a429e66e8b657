/*
 * Ties the shared ValidationErrorHandler base to the RequestValidator bound under the @Start
 * qualifier, which it receives through its injected constructor.
 */
package io.mstream.trader.simulation.handlers.api.simulation.start;

import io.mstream.trader.commons.ratpack.exception.ValidationErrorHandler;
import io.mstream.trader.commons.validation.request.RequestValidator;

import javax.inject.Inject;

class StartValidationErrorHandler extends ValidationErrorHandler {

    @Inject
    protected StartValidationErrorHandler(@Start RequestValidator requestValidator) {
        super(requestValidator);
    }
}
