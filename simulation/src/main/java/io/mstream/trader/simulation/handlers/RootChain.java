/*
 * Top-level route table: every request is first logged in NCSA format, then paths starting with
 * monitoring go to the monitoring chain and paths starting with api go to the API chain.
 */
package io.mstream.trader.simulation.handlers;

import io.mstream.trader.simulation.handlers.api.Api;
import io.mstream.trader.simulation.handlers.monitoring.Monitoring;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ratpack.func.Action;
import ratpack.handling.Chain;
import ratpack.handling.RequestLogger;

public class RootChain implements Action<Chain> {

    private static final Logger LOGGER = LoggerFactory.getLogger(RootChain.class);

    private final Action<Chain> monitoringChain;
    private final Action<Chain> apiChain;

    @Inject
    public RootChain(@Monitoring Action<Chain> monitoringChain,
                     @Api Action<Chain> apiChain) {
        this.monitoringChain = monitoringChain;
        this.apiChain = apiChain;
    }


    @Override
    public void execute(Chain chain) throws Exception {
        // all() comes first so the logger sees requests for both prefixes, and a path matching
        // neither prefix is still logged.
        chain.all(RequestLogger.ncsa(LOGGER))
                .prefix("monitoring", monitoringChain)
                .prefix("api", apiChain);
    }
}
