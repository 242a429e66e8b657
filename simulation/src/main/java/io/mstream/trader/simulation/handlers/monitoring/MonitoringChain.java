/*
 * Registers the monitoring GET routes on a Ratpack chain: a health endpoint served by
 * HealthCheckHandler and a version endpoint served by the handler bound under the @Version
 * annotation.
 */
package io.mstream.trader.simulation.handlers.monitoring;

import io.mstream.trader.simulation.handlers.monitoring.version.api.Version;

import javax.inject.Inject;

import ratpack.func.Action;
import ratpack.handling.Chain;
import ratpack.handling.Handler;
import ratpack.health.HealthCheckHandler;

public class MonitoringChain implements Action<Chain> {

    private final HealthCheckHandler healthCheckHandler;

    private final Handler versionHandler;

    @Inject
    public MonitoringChain(HealthCheckHandler healthCheckHandler,
                           @Version Handler versionHandler) {
        this.healthCheckHandler = healthCheckHandler;
        this.versionHandler = versionHandler;
    }

    @Override
    public void execute(Chain chain) throws Exception {
        // The trailing ? makes the name token optional, so both "health" and "health/<name>" match
        // this route.
        chain.get("health/:name?", healthCheckHandler);
        chain.get("version", versionHandler);
    }
}
