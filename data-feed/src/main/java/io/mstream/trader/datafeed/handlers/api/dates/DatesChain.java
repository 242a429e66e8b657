/*
 * Ratpack chain action for the dates endpoints that registers one GET route and serves it with the
 * handler injected under @GetRange.
 */
package io.mstream.trader.datafeed.handlers.api.dates;

import io.mstream.trader.datafeed.handlers.api.dates.range.GetRange;

import javax.inject.Inject;

import ratpack.func.Action;
import ratpack.handling.Chain;
import ratpack.handling.Handler;

class DatesChain implements Action<Chain> {

    private final Handler getRangeHandler;

    @Inject
    public DatesChain(@GetRange Handler getRangeHandler) {
        this.getRangeHandler = getRangeHandler;
    }

    @Override
    public void execute(Chain chain) throws Exception {
        // An empty path matches only a GET to the point where this chain is mounted.
        chain.get("", getRangeHandler);
    }
}
