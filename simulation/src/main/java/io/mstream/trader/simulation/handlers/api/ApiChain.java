/*
 * Mounts the stock simulation routes under simulation, so together with RootChain's api prefix
 * they answer below api/simulation.
 */
package io.mstream.trader.simulation.handlers.api;

import io.mstream.trader.simulation.handlers.api.simulation.Stocks;

import javax.inject.Inject;

import ratpack.func.Action;
import ratpack.handling.Chain;

public class ApiChain implements Action<Chain> {

    private final Action<Chain> stocksChain;

    @Inject
    public ApiChain(@Stocks Action<Chain> stocksChain) {
        this.stocksChain = stocksChain;
    }

    @Override
    public void execute(Chain chain) throws Exception {
        // The Stocks-annotated chain is SimulationChain, per HandlersModule.
        chain.prefix("simulation", stocksChain);
    }
}
