/*
 * Ratpack handler that starts a simulation. It waits for the request observable from
 * RequestHandlerUtil, then calls StartSimulationService.start(), bridges its Single into a Ratpack
 * promise and renders the resulting simulation as JSON. A NotFoundException from the service
 * becomes a 404; any other error goes to Ratpack's error handler.
 */
package io.mstream.trader.simulation.handlers.api.simulation.start;

import io.mstream.trader.commons.ratpack.exception.RequestHandlerUtil;
import io.mstream.trader.commons.utils.exception.NotFoundException;
import io.mstream.trader.simulation.simulation.StartSimulationService;

import javax.inject.Inject;

import ratpack.handling.Context;
import ratpack.handling.Handler;
import ratpack.jackson.Jackson;
import ratpack.rx.RxRatpack;

class StartHandler implements Handler {

    private final StartSimulationService startSimulationService;

    @Inject
    public StartHandler(StartSimulationService startSimulationService) {
        this.startSimulationService = startSimulationService;
    }

    @Override
    public void handle(Context ctx) throws Exception {
        RequestHandlerUtil.observeRequest(ctx)
                .subscribe(requestContext -> {
                    // The request context is not read: start takes no input, so each request
                    // simply triggers one start call.
                    RxRatpack.promiseSingle(startSimulationService.start().toObservable())
                            .onError(error -> {
                                if (error instanceof NotFoundException) {
                                    ctx.notFound();
                                } else {
                                    ctx.error(error);
                                }
                            })
                            .then(simulation -> ctx.render(Jackson.json(simulation)));
                });
    }
}
