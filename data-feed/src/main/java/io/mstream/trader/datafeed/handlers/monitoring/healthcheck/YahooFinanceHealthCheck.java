/*
 * Reports Yahoo Finance as healthy when the client can fetch data for one injected stock, and as
 * unhealthy otherwise, with the stock name and the exception. The fetch runs on a blocking thread,
 * so the check's promise does not hold up the event loop.
 */
package io.mstream.trader.datafeed.handlers.monitoring.healthcheck;

import io.mstream.trader.datafeed.stocks.Stock;
import io.mstream.trader.datafeed.stocks.yahoo.YahooFinanceClient;

import javax.inject.Inject;

import ratpack.exec.Blocking;
import ratpack.exec.Promise;
import ratpack.registry.Registry;

class YahooFinanceHealthCheck implements ratpack.health.HealthCheck {

    private static final String ERROR_MESSAGE_FORMAT = "could not get a stock data for '%s'";
    private final YahooFinanceClient yahooFinanceClient;

    private final Stock healthCheckStock;

    @Inject
    public YahooFinanceHealthCheck(final YahooFinanceClient yahooFinanceClient,
                                   @HealthCheck Stock healthCheckStock) {
        this.yahooFinanceClient = yahooFinanceClient;
        this.healthCheckStock = healthCheckStock;
    }

    @Override
    public String getName() {
        // The name under which this check's result is reported.
        return "yahooFinance";
    }

    @Override
    public Promise<Result> check(Registry registry) throws Exception {

        return Blocking.get(() -> {
            try {

                // The returned data is discarded, because only whether the call throws matters.
                yahooFinanceClient.get(healthCheckStock.getName());
            } catch (Exception ex) {
                return Result.unhealthy(
                        String.format(ERROR_MESSAGE_FORMAT, healthCheckStock.getName()),
                        ex
                );
            }

            return Result.healthy();
        });
    }
}
