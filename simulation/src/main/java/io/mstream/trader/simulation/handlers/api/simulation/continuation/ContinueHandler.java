/*
 * Continues a simulation for a Ratpack request through an Rx chain. The request body passes
 * through payload extraction and validation, and the resulting payload goes to the continuation
 * service, whose single result is rendered as JSON. Failures take one of two paths: parsing and
 * validation errors reach the subscriber's error callback, while service errors are handled on the
 * Ratpack promise and become either 404 or Ratpack error handling.
 */
package io.mstream.trader.simulation.handlers.api.simulation.continuation;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.mstream.trader.commons.http.RequestContext;
import io.mstream.trader.commons.ratpack.exception.RequestHandlerUtil;
import io.mstream.trader.commons.utils.exception.NotFoundException;
import io.mstream.trader.commons.utils.exception.ValidationException;
import io.mstream.trader.commons.validation.ValidationError;
import io.mstream.trader.simulation.handlers.api.PayloadExtractor;
import io.mstream.trader.simulation.handlers.api.simulation.continuation.data.ContinueRequestBody;
import io.mstream.trader.simulation.simulation.ContinueSimulationService;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ratpack.handling.Context;
import ratpack.handling.Handler;
import ratpack.jackson.Jackson;
import ratpack.rx.RxRatpack;

import rx.functions.Action1;

/**
 * Handles POST /api/simulation/continue. The body is parsed, then validated, then passed to the
 * continuation service, and the result is returned as JSON.
 */
class ContinueHandler implements Handler {

    private static final Logger LOGGER = LoggerFactory.getLogger(ContinueHandler.class);

    private final ContinueRequestValidator continueRequestValidator;
    private final ContinueSimulationService continueSimulationService;
    /**
     * Passed straight to flatMap, so it must map the request body to an Observable of
     * ContinueRequestBody; an error it emits skips validation and the service.
     */
    private final PayloadExtractor<ContinueRequestBody> payloadExtractor;
    /**
     * Used only to serialize the validation error list for 400 responses.
     */
    private final ObjectMapper mapper;

    @Inject
    public ContinueHandler(ContinueRequestValidator continueRequestValidator,
                           ContinueSimulationService continueSimulationService,
                           PayloadExtractor<ContinueRequestBody> payloadExtractor,
                           ObjectMapper mapper) {
        this.continueRequestValidator = continueRequestValidator;
        this.continueSimulationService = continueSimulationService;
        this.payloadExtractor = payloadExtractor;
        this.mapper = mapper;
    }

    @Override
    public void handle(Context ctx) throws Exception {
        // Any error raised by observeRequest, extraction or validation is delivered to the second
        // subscribe argument. The service's Single is bridged into a Ratpack promise, so its
        // errors are handled separately by onError and never reach that callback.
        RequestHandlerUtil.observeRequest(ctx)
                .map(RequestContext::getRequestBody)
                .flatMap(payloadExtractor)
                .flatMap(continueRequestValidator)
                .subscribe(payload ->
                        RxRatpack.promiseSingle(continueSimulationService.continuation(payload).toObservable())
                                .onError(error -> {
                                    // An unknown simulation maps to 404, and every other service
                                    // failure goes to Ratpack's error handler.
                                    if (error instanceof NotFoundException) {
                                        ctx.notFound();
                                    } else {
                                        ctx.error(error);
                                    }
                                })
                                .then(simulation -> ctx.render(Jackson.json(simulation))),
                        requestBodyErrorHandler(ctx));
    }

    /**
     * A ValidationException becomes a 400 with a JSON list holding a single ValidationError of
     * exception name and message. Other errors go straight to ctx.error.
     */
    private Action1<Throwable> requestBodyErrorHandler(Context ctx) {
        // Returned as an Action1 so it can serve directly as the onError callback of subscribe.
        return error -> {
            if (error instanceof ValidationException) {
                // The entry uses the runtime class's simple name, so a subclass of
                // ValidationException reports its own name rather than "ValidationException".
                List<ValidationError> validationErrors = Collections.singletonList(
                        new ValidationError(error.getClass().getSimpleName(), error.getMessage()));
                try {
                    ctx.getResponse()
                            .status(400)
                            .contentType("application/json")
                            .send(mapper.writeValueAsBytes(validationErrors));
                } catch (Exception e) {
                    // When serialization fails the error is only logged, and no 400 body is sent.
                    LOGGER.error("Could not serialize validation errors: {}", validationErrors);
                }
            } else {
                // Anything that is not a ValidationException, for example a failure inside the
                // payload extractor, is left to Ratpack's error handling with no custom body.
                ctx.error(error);
            }
        };
    }
}
