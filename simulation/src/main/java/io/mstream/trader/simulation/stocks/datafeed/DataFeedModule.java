/*
 * Guice module that wires the data-feed implementations of the stock, date and price repositories
 * under the @DataFeed qualifier, and installs the client module they depend on. The repositories
 * and both random generators are singletons, so one instance of each is shared across the
 * application.
 */
package io.mstream.trader.simulation.stocks.datafeed;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

import io.mstream.trader.simulation.stocks.DatesRepository;
import io.mstream.trader.simulation.stocks.StocksPriceRepository;
import io.mstream.trader.simulation.stocks.StocksRepository;
import io.mstream.trader.simulation.stocks.datafeed.api.DataFeed;
import io.mstream.trader.simulation.stocks.datafeed.client.DataFeedClientModule;

import java.time.format.DateTimeFormatter;
import java.util.Random;

public class DataFeedModule extends AbstractModule {

    @Override
    protected void configure() {
        install(new DataFeedClientModule());
        bind(StocksRepository.class)
                .annotatedWith(DataFeed.class)
                .to(DataFeedStockRepository.class)
                .in(Scopes.SINGLETON);
        bind(DatesRepository.class)
                .annotatedWith(DataFeed.class)
                .to(DataFeedDatesRepository.class)
                .in(Scopes.SINGLETON);
        bind(StocksPriceRepository.class)
                .annotatedWith(DataFeed.class)
                .to(DataFeedStockPriceRepository.class)
                .in(Scopes.SINGLETON);

        bind(String.class)
                .annotatedWith(DataFeed.class)
                .toInstance("http://data-feed");
        // UriBuilder formats dates in price paths with this pattern, e.g. 2015-03-07.
        bind(DateTimeFormatter.class)
                .annotatedWith(DataFeed.class)
                .toInstance(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        // Seeded from the clock, so each run draws a different sequence. The binding is
        // unqualified, so both generators below receive this same instance.
        bind(Random.class)
                .toInstance(new Random(System.currentTimeMillis()));
        bind(RandomStockGenerator.class)
                .in(Scopes.SINGLETON);
        bind(RandomStartDateGenerator.class)
                .in(Scopes.SINGLETON);
    }

}
