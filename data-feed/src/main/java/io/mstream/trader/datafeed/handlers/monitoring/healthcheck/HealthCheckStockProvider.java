/*
 * Provides the stock the health check queries, created through StockFactory from a fixed ticker
 * name string.
 */
package io.mstream.trader.datafeed.handlers.monitoring.healthcheck;

import io.mstream.trader.datafeed.stocks.Stock;
import io.mstream.trader.datafeed.stocks.StockFactory;

import javax.inject.Inject;
import javax.inject.Provider;

class HealthCheckStockProvider implements Provider<Stock> {

    private final StockFactory stockFactory;

    @Inject
    public HealthCheckStockProvider(StockFactory stockFactory) {
        this.stockFactory = stockFactory;
    }

    @Override
    public Stock get() {
        // The name is fixed, so if the Quandl lookup rejects it, every check reports unhealthy.
        return stockFactory.create("GOOG");
    }

}
