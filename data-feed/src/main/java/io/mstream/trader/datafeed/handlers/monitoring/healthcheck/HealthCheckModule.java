/*
 * Wires the health check: one HealthCheckHandler instance, the Quandl check as a singleton, and
 * the @HealthCheckData stock and date that the check queries.
 */
package io.mstream.trader.datafeed.handlers.monitoring.healthcheck;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

import io.mstream.trader.datafeed.stocks.Stock;

import java.time.LocalDate;

import ratpack.health.HealthCheckHandler;

public class HealthCheckModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(HealthCheckHandler.class)
                .toInstance(new HealthCheckHandler());

        bind(QuandlHealthCheck.class)
                .in(Scopes.SINGLETON);

        // Singleton scope means the provider runs once, so every check run queries the same stock
        // object.
        bind(Stock.class)
                .annotatedWith(HealthCheckData.class)
                .toProvider(HealthCheckStockProvider.class)
                .in(Scopes.SINGLETON);

        bind(LocalDate.class)
                .annotatedWith(HealthCheckData.class)
                .toInstance(LocalDate.of(2015, 1, 1));
    }

}
