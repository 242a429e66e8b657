/*
 * Ratpack chain action for the stocks endpoints: a GET on the chain root lists stocks, and a GET
 * on an id, price, date path returns one stock's price.
 */
package io.mstream.trader.datafeed.handlers.api.stocks;

import io.mstream.trader.datafeed.handlers.api.stocks.names.GetNames;
import io.mstream.trader.datafeed.handlers.api.stocks.price.GetPrice;
import io.mstream.trader.datafeed.handlers.api.stocks.price.ParameterNameProvider;

import javax.inject.Inject;

import ratpack.func.Action;
import ratpack.handling.Chain;
import ratpack.handling.Handler;

class StocksChain implements Action<Chain> {

    private final Handler getNamesHandler;
    private final Handler getPriceHandler;
    private final ParameterNameProvider parameterNameProvider;

    @Inject
    public StocksChain(@GetNames Handler getNamesHandler,
                       @GetPrice Handler getPriceHandler,
                       ParameterNameProvider parameterNameProvider) {

        this.getNamesHandler = getNamesHandler;
        this.getPriceHandler = getPriceHandler;
        this.parameterNameProvider = parameterNameProvider;
    }

    @Override
    public void execute(Chain chain) throws Exception {
        chain.get("", getNamesHandler);
        // The pattern is built from ParameterNameProvider so its token names match what
        // GetPriceHandler and GetPriceRequestValidator read; with the names id and date it becomes
        // :id/price/:date, so a request for abc/price/ followed by a date yields the token id=abc
        // and the token date holding that date text.
        chain.get(String.format(":%s/price/:%s", parameterNameProvider.stockId(), parameterNameProvider.date()), getPriceHandler);
    }
}
