/*
 * Builds the top of request routing. Every request is logged first and then dispatched by its
 * first path segment to the monitoring, API or admin sub-chain, each injected through its own
 * qualifier.
 */
package io.mstream.trader.datafeed.handlers;

import io.mstream.trader.datafeed.handlers.admin.Admin;
import io.mstream.trader.datafeed.handlers.api.Api;
import io.mstream.trader.datafeed.handlers.monitoring.Monitoring;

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

    private final Action<Chain> adminChain;


    @Inject
    public RootChain(@Monitoring Action<Chain> monitoringChain,
                     @Api Action<Chain> apiChain,
                     @Admin Action<Chain> adminChain) {
        this.monitoringChain = monitoringChain;
        this.apiChain = apiChain;
        this.adminChain = adminChain;
    }

    @Override
    public void execute(Chain chain) throws Exception {
        // The logger is registered with all() ahead of the prefixes, so it covers every request,
        // including ones that match none of them. For example, "/api/stocks/x" is logged and then
        // handed to the API chain with "stocks/x" left to match.
        chain.all(RequestLogger.ncsa(LOGGER))
                .prefix("monitoring", this.monitoringChain)
                .prefix("api", this.apiChain)
                .prefix("admin", this.adminChain);
    }
}
