/*
 * Hands the @DataFeed stocks repository and the shared time-seeded Random to RandomGenerator, so
 * random picks come from the feed's stocks or, on failure, the single fallback stock.
 */
package io.mstream.trader.simulation.stocks.datafeed;

import io.mstream.trader.simulation.repository.RandomGenerator;
import io.mstream.trader.simulation.stocks.Stock;
import io.mstream.trader.simulation.stocks.StocksRepository;
import io.mstream.trader.simulation.stocks.datafeed.api.DataFeed;

import java.util.Random;

import javax.inject.Inject;

public class RandomStockGenerator extends RandomGenerator<Stock> {

    @Inject
    public RandomStockGenerator(@DataFeed StocksRepository stocksRepository, Random random) {
        super(stocksRepository, random);
    }

}
