/*
 * Gathers the bindings for the simulation endpoints: the start, continuation and stop modules, an
 * assisted-inject factory for Simulation, one shared date formatter, and data-feed implementations
 * of the stock and price repositories.
 */
package io.mstream.trader.simulation.handlers.api.simulation;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.google.inject.assistedinject.FactoryModuleBuilder;

import io.mstream.trader.simulation.handlers.api.simulation.continuation.ContinuationModule;
import io.mstream.trader.simulation.handlers.api.simulation.data.Simulation;
import io.mstream.trader.simulation.handlers.api.simulation.data.SimulationFactory;
import io.mstream.trader.simulation.handlers.api.simulation.start.StartModule;
import io.mstream.trader.simulation.handlers.api.simulation.stop.StopModule;
import io.mstream.trader.simulation.stocks.StocksPriceRepository;
import io.mstream.trader.simulation.stocks.StocksRepository;
import io.mstream.trader.simulation.stocks.datafeed.DataFeedStockPriceRepository;
import io.mstream.trader.simulation.stocks.datafeed.DataFeedStockRepository;

import java.time.format.DateTimeFormatter;

public class SimulationHandlerModule extends AbstractModule {

    @Override
    protected void configure() {
        install(new StartModule());
        install(new ContinuationModule());
        install(new StopModule());

        // FactoryModuleBuilder generates the SimulationFactory implementation, whose methods build
        // Simulation objects from their own arguments plus injected dependencies.
        install(new FactoryModuleBuilder()
                .implement(Simulation.class, Simulation.class)
                .build(SimulationFactory.class));

        // One formatter instance serves all requests; DateTimeFormatter is immutable, so
        // ContinueRequestValidator and others can share it.
        bind(DateTimeFormatter.class)
                .toProvider(DateTimeFormatterProvider.class)
                .in(Scopes.SINGLETON);

        // Stock and price lookups go to the data-feed repositories, one instance each.
        bind(StocksRepository.class)
                .to(DataFeedStockRepository.class)
                .in(Scopes.SINGLETON);
        bind(StocksPriceRepository.class)
                .to(DataFeedStockPriceRepository.class)
                .in(Scopes.SINGLETON);
    }
}
