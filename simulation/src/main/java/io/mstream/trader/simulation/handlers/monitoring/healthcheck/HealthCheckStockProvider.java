/*
 * Supplies the Stock used by the data feed health check, always built by StockFactory from one
 * hard-coded symbol; MonitoringModule scopes it as a singleton, so it runs once.
 */
package io.mstream.trader.simulation.handlers.monitoring.healthcheck;

import io.mstream.trader.simulation.stocks.Stock;
import io.mstream.trader.simulation.stocks.StockFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public class HealthCheckStockProvider implements Provider<Stock> {

    private final StockFactory stockFactory;

    @Inject
    public HealthCheckStockProvider(StockFactory stockFactory) {
        this.stockFactory = stockFactory;
    }

    @Override
    public Stock get() {
        return stockFactory.create("GOOG");
    }
}
