/*
 * Guice module that wires the HTTP routing for the simulation service. It installs the monitoring
 * and validation modules, then binds three Action<Chain> keys, told apart by the Monitoring,
 * Stocks and Api binding annotations, to their chain classes, and binds RootChain, all as
 * singletons. RootChain and ApiChain receive these chains by annotation, so each annotation used
 * here must match the one on the receiving constructor parameter.
 */
package io.mstream.trader.simulation.handlers;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.google.inject.TypeLiteral;

import io.mstream.trader.commons.validation.ValidationModule;
import io.mstream.trader.simulation.handlers.api.Api;
import io.mstream.trader.simulation.handlers.api.ApiChain;
import io.mstream.trader.simulation.handlers.api.simulation.SimulationChain;
import io.mstream.trader.simulation.handlers.api.simulation.Stocks;
import io.mstream.trader.simulation.handlers.monitoring.Monitoring;
import io.mstream.trader.simulation.handlers.monitoring.MonitoringChain;
import io.mstream.trader.simulation.handlers.monitoring.MonitoringModule;

import ratpack.func.Action;
import ratpack.handling.Chain;

public class HandlersModule extends AbstractModule {

    /**
     * A TypeLiteral keeps the generic argument that erasure would drop, so the key is
     * Action<Chain> rather than raw Action.
     */
    private static final TypeLiteral<Action<Chain>> CHAIN_ACTION_TYPE = new TypeLiteral<Action<Chain>>() {
    };

    @Override
    protected void configure() {
        install(new MonitoringModule());
        install(new ValidationModule());

        bind(CHAIN_ACTION_TYPE)
                .annotatedWith(Monitoring.class)
                .to(MonitoringChain.class)
                .in(Scopes.SINGLETON);
        bind(CHAIN_ACTION_TYPE)
                .annotatedWith(Stocks.class)
                .to(SimulationChain.class)
                .in(Scopes.SINGLETON);
        bind(CHAIN_ACTION_TYPE)
                .annotatedWith(Api.class)
                .to(ApiChain.class)
                .in(Scopes.SINGLETON);
        bind(RootChain.class).in(Scopes.SINGLETON);
    }
}
