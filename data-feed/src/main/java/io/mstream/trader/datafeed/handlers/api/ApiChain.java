/*
 * Routes the API area by its next path segment: "stocks" goes to the injected @Stocks chain and
 * "dates" to the injected @Dates chain.
 */
package io.mstream.trader.datafeed.handlers.api;

import io.mstream.trader.datafeed.handlers.api.dates.Dates;
import io.mstream.trader.datafeed.handlers.api.stocks.Stocks;

import javax.inject.Inject;

import ratpack.func.Action;
import ratpack.handling.Chain;

class ApiChain implements Action<Chain> {

    private final Action<Chain> stocksChain;

    private final Action<Chain> datesChain;

    @Inject
    public ApiChain(@Stocks Action<Chain> stocksChain,
                    @Dates Action<Chain> datesChain) {
        this.stocksChain = stocksChain;
        this.datesChain = datesChain;
    }

    @Override
    public void execute(Chain chain) throws Exception {
        // The two separate prefix calls register in order on the same chain, just as chaining them
        // would. A request such as "/api/dates/x" skips the stocks prefix and reaches the dates
        // chain.
        chain.prefix("stocks", this.stocksChain);
        chain.prefix("dates", this.datesChain);
    }
}
