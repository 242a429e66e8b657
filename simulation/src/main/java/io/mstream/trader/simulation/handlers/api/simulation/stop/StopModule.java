/*
 * Guice wiring for the stop endpoint: the @Stop handler, its validator, the typed payload
 * extractor and an assisted factory for stop responses. The handler, validator and extractor are
 * singletons, so each handler instance and collaborator is shared by all stop requests.
 */
package io.mstream.trader.simulation.handlers.api.simulation.stop;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.google.inject.TypeLiteral;
import com.google.inject.assistedinject.FactoryModuleBuilder;

import io.mstream.trader.simulation.handlers.api.PayloadExtractor;
import io.mstream.trader.simulation.handlers.api.simulation.stop.data.SimulationStopRequest;
import io.mstream.trader.simulation.handlers.api.simulation.stop.data.SimulationStopResponse;
import io.mstream.trader.simulation.handlers.api.simulation.stop.data.SimulationStopResponseFactory;

import ratpack.handling.Handler;

public class StopModule extends AbstractModule {

    @Override
    protected void configure() {
        // Assisted-inject factory: SimulationStopResponseFactory methods construct
        // SimulationStopResponse itself, taking their arguments into its assisted constructor
        // parameters.
        install(new FactoryModuleBuilder()
                .implement(SimulationStopResponse.class, SimulationStopResponse.class)
                .build(SimulationStopResponseFactory.class));

        bind(Handler.class)
                .annotatedWith(Stop.class)
                .to(StopHandler.class)
                .in(Scopes.SINGLETON);

        bind(StopRequestValidator.class)
                .in(Scopes.SINGLETON);

        // The anonymous TypeLiteral subclass keeps the generic argument, which erasure would
        // otherwise drop, so PayloadExtractor<SimulationStopRequest> binds separately from other
        // PayloadExtractor types.
        bind(new TypeLiteral<PayloadExtractor<SimulationStopRequest>>() {
        })
                .to(RequestPayloadExtractor.class)
                .in(Scopes.SINGLETON);
    }
}
