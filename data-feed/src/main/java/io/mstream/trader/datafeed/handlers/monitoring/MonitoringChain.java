/*
 * Ratpack chain action that routes the monitoring GET endpoints to the injected health-check
 * handler and to the @Version-qualified version handler.
 */
package io.mstream.trader.datafeed.handlers.monitoring;

import io.mstream.trader.datafeed.handlers.monitoring.version.api.Version;

import javax.inject.Inject;

import ratpack.func.Action;
import ratpack.handling.Chain;
import ratpack.handling.Handler;
import ratpack.health.HealthCheckHandler;

class MonitoringChain implements Action<Chain> {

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
        // The trailing ? makes the name token optional: GET health runs every registered check,
        // while GET health/quandl runs only the check with that name.
        chain.get("health/:name?", healthCheckHandler);
        chain.get("version", versionHandler);
    }

}
