/*
 * Base predicate that runs a RequestValidator over a RequestContext and reports whether the
 * request may proceed. On failure it logs the errors at debug level, sets status 400 and renders
 * the error set as JSON. A false result therefore means the response is already written.
 */
package io.mstream.trader.commons.ratpack.exception;

import io.mstream.trader.commons.http.RequestContext;
import io.mstream.trader.commons.validation.ValidationError;
import io.mstream.trader.commons.validation.ValidationResult;
import io.mstream.trader.commons.validation.request.RequestValidator;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.util.Set;
import java.util.function.Predicate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ratpack.http.Request;
import ratpack.jackson.Jackson;

public abstract class ValidationErrorHandler implements Predicate<RequestContext> {

    private static final Logger LOGGER = LoggerFactory.getLogger(ValidationErrorHandler.class);
    private final RequestValidator requestValidator;

    protected ValidationErrorHandler(RequestValidator requestValidator) {
        this.requestValidator = requestValidator;
    }

    /**
     * Returns true when the request is valid and leaves the response untouched. A caller that
     * filters on this result must not render again after false.
     */
    @Override
    public boolean test(RequestContext requestContext) {
        ValidationResult validationResult = requestValidator.validate(requestContext);
        if (!validationResult.isValid()) {
            Request request = requestContext.getContext().getRequest();
            Set<ValidationError> validationErrors = validationResult.getValidationErrors();

            LOGGER.debug("request {} {} rejected because of validation errors: {}",
                    request.getMethod(),
                    request.getPath(),
                    validationErrors);

            requestContext.getContext().getResponse().status(HttpResponseStatus.BAD_REQUEST.code());
            requestContext.getContext().render(Jackson.json(validationErrors));

            return false;
        }
        return true;
    }
}
