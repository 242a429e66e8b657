/*
 * Registers the three simulation endpoints, start, continue and stop, each on POST and each served
 * by the handler injected under the matching annotation. Mounted through RootChain and ApiChain,
 * they answer at api/simulation/start, api/simulation/continue and api/simulation/stop.
 */
package io.mstream.trader.simulation.handlers.api.simulation;

import io.mstream.trader.simulation.handlers.api.simulation.continuation.Continue;
import io.mstream.trader.simulation.handlers.api.simulation.start.Start;
import io.mstream.trader.simulation.handlers.api.simulation.stop.Stop;

import javax.inject.Inject;

import ratpack.func.Action;
import ratpack.handling.Chain;
import ratpack.handling.Handler;

public class SimulationChain implements Action<Chain> {

    private final Handler startHandler;
    private final Handler continueHandler;
    private final Handler stopHandler;

    @Inject
    public SimulationChain(@Start Handler startHandler,
                           @Continue Handler continueHandler,
                           @Stop Handler stopHandler) {
        this.startHandler = startHandler;
        this.continueHandler = continueHandler;
        this.stopHandler = stopHandler;
    }

    @Override
    public void execute(Chain chain) throws Exception {

        // post() matches only POST requests on this exact path, so a GET to the same path does not
        // reach the handler.
        chain.post("start", startHandler);
        chain.post("continue", continueHandler);
        chain.post("stop", stopHandler);
    }
}
