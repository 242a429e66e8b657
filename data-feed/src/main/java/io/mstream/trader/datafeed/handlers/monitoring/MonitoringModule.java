/*
 * Assembles the monitoring Guice wiring: it installs the version and health-check modules, then
 * binds the @Monitoring chain action to a single MonitoringChain.
 */
package io.mstream.trader.datafeed.handlers.monitoring;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

import io.mstream.trader.commons.ratpack.guice.Bindings;
import io.mstream.trader.datafeed.handlers.monitoring.healthcheck.HealthCheckModule;
import io.mstream.trader.datafeed.handlers.monitoring.version.VersionModule;

public class MonitoringModule extends AbstractModule {

    @Override
    protected void configure() {
        // These two modules supply the @Version handler and the HealthCheckHandler that
        // MonitoringChain's constructor needs.
        install(new VersionModule());
        install(new HealthCheckModule());

        bind(Bindings.CHAIN_ACTION_TYPE).annotatedWith(Monitoring.class)
                .to(MonitoringChain.class)
                .in(Scopes.SINGLETON);
    }

}
