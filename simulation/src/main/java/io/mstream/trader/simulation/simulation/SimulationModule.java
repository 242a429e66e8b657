/*
 * Wires the simulation package into Guice: assisted injection generates SimulationTokenFactory to
 * build SimulationToken instances, and the token serializer and the start, continue and stop
 * services are each shared as singletons.
 */
package io.mstream.trader.simulation.simulation;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.google.inject.assistedinject.FactoryModuleBuilder;

public class SimulationModule extends AbstractModule {

    @Override
    protected void configure() {
        install(new FactoryModuleBuilder()
                .implement(SimulationToken.class, SimulationToken.class)
                .build(SimulationTokenFactory.class));

        bind(SimulationTokenSerializer.class).in(Scopes.SINGLETON);
        bind(StartSimulationService.class).in(Scopes.SINGLETON);
        bind(ContinueSimulationService.class).in(Scopes.SINGLETON);
        bind(StopSimulationService.class).in(Scopes.SINGLETON);
    }
}
