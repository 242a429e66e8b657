/*
 * Ties the shared ValidationErrorHandler base to the RequestValidator bound under the @Stop
 * qualifier, which it receives through its injected constructor.
 */
package io.mstream.trader.simulation.handlers.api.simulation.stop;

import io.mstream.trader.commons.ratpack.exception.ValidationErrorHandler;
import io.mstream.trader.commons.validation.request.RequestValidator;

import javax.inject.Inject;

class StopValidationErrorHandler extends ValidationErrorHandler {

    @Inject
    protected StopValidationErrorHandler(@Stop RequestValidator requestValidator) {
        super(requestValidator);
    }
}
