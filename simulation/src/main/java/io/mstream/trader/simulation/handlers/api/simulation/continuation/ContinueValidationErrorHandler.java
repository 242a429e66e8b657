/*
 * Ties the shared ValidationErrorHandler base to the RequestValidator bound under the @Continue
 * qualifier, which it receives through its injected constructor.
 */
package io.mstream.trader.simulation.handlers.api.simulation.continuation;

import io.mstream.trader.commons.ratpack.exception.ValidationErrorHandler;
import io.mstream.trader.commons.validation.request.RequestValidator;

import javax.inject.Inject;

class ContinueValidationErrorHandler extends ValidationErrorHandler {

    @Inject
    protected ContinueValidationErrorHandler(@Continue RequestValidator requestValidator) {
        super(requestValidator);
    }
}
