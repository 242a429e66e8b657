/*
 * Wires the monitoring pieces into Guice: the version handler, one HealthCheckHandler instance,
 * the data feed health check, and the fixed stock and date that the check queries, both marked
 * @HealthCheckData.
 */
package io.mstream.trader.simulation.handlers.monitoring;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

import io.mstream.trader.simulation.handlers.monitoring.healthcheck.DataFeedHealthCheck;
import io.mstream.trader.simulation.handlers.monitoring.healthcheck.HealthCheckData;
import io.mstream.trader.simulation.handlers.monitoring.healthcheck.HealthCheckStockProvider;
import io.mstream.trader.simulation.handlers.monitoring.version.VersionModule;
import io.mstream.trader.simulation.stocks.Stock;

import java.time.LocalDate;

import ratpack.health.HealthCheckHandler;

public class MonitoringModule extends AbstractModule {

    @Override
    protected void configure() {
        install(new VersionModule());

        bind(HealthCheckHandler.class).toInstance(new HealthCheckHandler());

        bind(DataFeedHealthCheck.class).in(Scopes.SINGLETON);

        // Singleton scope makes HealthCheckStockProvider run once, so every injection of the
        // annotated Stock gets the same object.
        bind(Stock.class)
                .annotatedWith(HealthCheckData.class)
                .toProvider(HealthCheckStockProvider.class)
                .in(Scopes.SINGLETON);

        // A fixed date keeps the health check's price lookup the same on every run.
        bind(LocalDate.class)
                .annotatedWith(HealthCheckData.class)
                .toInstance(LocalDate.of(2016, 1, 1));
    }
}
