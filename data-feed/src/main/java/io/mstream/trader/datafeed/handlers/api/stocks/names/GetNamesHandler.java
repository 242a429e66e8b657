/*
 * Handler that lists stocks: it builds two Stock objects from fixed ids through StockFactory and
 * renders the list as JSON.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.names;

import io.mstream.trader.datafeed.stocks.Stock;
import io.mstream.trader.datafeed.stocks.StockFactory;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ratpack.handling.Context;
import ratpack.handling.Handler;
import ratpack.jackson.Jackson;

class GetNamesHandler implements Handler {

    private final StockFactory stockFactory;

    @Inject
    public GetNamesHandler(StockFactory stockFactory) {
        this.stockFactory = stockFactory;
    }

    @Override
    public void handle(Context context) throws Exception {
        final List<Stock> stocks = Arrays.asList(
                stockFactory.create("GOOG"),
                stockFactory.create("MSFT")
        );
        // Jackson.json hands the list to Ratpack's Jackson renderer, which writes it as a JSON
        // array in list order.
        context.render(Jackson.json(stocks));
    }
}
