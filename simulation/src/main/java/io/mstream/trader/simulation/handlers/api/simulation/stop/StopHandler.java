/*
 * Ratpack handler that stops a simulation. The request body flows through an Rx chain: take it
 * from the request context, turn it into a payload with the extractor, check it with the
 * validator, then pass it to StopSimulationService and render the summary as JSON. Failures before
 * the service call reach the subscribe error callback, which answers validation problems with 400.
 * Failures from the service reach the promise's onError, which maps NotFoundException to 404.
 */
package io.mstream.trader.simulation.handlers.api.simulation.stop;

import io.mstream.trader.commons.http.RequestContext;
import io.mstream.trader.commons.ratpack.exception.RequestHandlerUtil;
import io.mstream.trader.commons.utils.exception.NotFoundException;
import io.mstream.trader.commons.utils.exception.ValidationException;
import io.mstream.trader.commons.validation.ValidationError;
import io.mstream.trader.simulation.handlers.api.PayloadExtractor;
import io.mstream.trader.simulation.handlers.api.simulation.stop.data.SimulationStopRequest;
import io.mstream.trader.simulation.simulation.StopSimulationService;

import java.util.Collections;

import javax.inject.Inject;

import ratpack.handling.Context;
import ratpack.handling.Handler;
import ratpack.jackson.Jackson;
import ratpack.rx.RxRatpack;

class StopHandler implements Handler {

    private final StopRequestValidator stopRequestValidator;
    private final StopSimulationService stopSimulationService;
    /**
     * Generic-typed field; Guice resolves it through the TypeLiteral binding in StopModule to
     * RequestPayloadExtractor.
     */
    private final PayloadExtractor<SimulationStopRequest> payloadExtractor;

    @Inject
    public StopHandler(StopRequestValidator stopRequestValidator,
                       StopSimulationService stopSimulationService,
                       PayloadExtractor<SimulationStopRequest> payloadExtractor) {
        this.stopRequestValidator = stopRequestValidator;
        this.stopSimulationService = stopSimulationService;
        this.payloadExtractor = payloadExtractor;
    }

    @Override
    public void handle(Context ctx) throws Exception {
        RequestHandlerUtil.observeRequest(ctx)
                .map(RequestContext::getRequestBody)
                .flatMap(payloadExtractor)
                .flatMap(stopRequestValidator)
                .subscribe(payload -> {
                    // The service call runs only for a payload that passed both earlier steps; its
                    // errors are handled here, apart from the validation errors handled below.
                    RxRatpack.promiseSingle(stopSimulationService.stop(payload).toObservable())
                            .onError(error -> {
                                if (error instanceof NotFoundException) {
                                    // A missing simulation is answered with 404 rather than 500.
                                    ctx.notFound();
                                } else {
                                    ctx.error(error);
                                }
                            })
                            .then(summary -> ctx.render(Jackson.json(summary)));
                }, error -> {
                    // A ValidationException becomes a 400 listing it as the only error, as continue
                    // answers. Every other failure goes to Ratpack's error handler.
                    if (error instanceof ValidationException) {
                        ctx.getResponse().status(400);
                        ctx.render(Jackson.json(Collections.singletonList(new ValidationError(error.getClass().getSimpleName(), error.getMessage()))));
                    } else {
                        ctx.error(error);
                    }
                });
    }
}
