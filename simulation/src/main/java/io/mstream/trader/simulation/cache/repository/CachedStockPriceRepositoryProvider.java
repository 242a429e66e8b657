/*
 * Builds the lookup returned when a SingleRepository keyed by StocksPriceRepository.Key is
 * requested. It wraps the real StocksPriceRepository in a CachedRepository that is backed by the
 * injected stock price cache, so repeated keys are served from memory.
 */
package io.mstream.trader.simulation.cache.repository;

import io.mstream.trader.commons.utils.cache.CachedRepository;
import io.mstream.trader.commons.utils.repository.SingleRepository;
import io.mstream.trader.simulation.stocks.StocksPriceRepository;
import io.mstream.trader.simulation.stocks.datafeed.data.StockPrice;

import javax.cache.Cache;
import javax.inject.Inject;
import javax.inject.Provider;

public class CachedStockPriceRepositoryProvider implements Provider<SingleRepository<StocksPriceRepository.Key, StockPrice>> {

    private final StocksPriceRepository stocksPriceRepository;
    private final Cache<StocksPriceRepository.Key, StockPrice> cache;

    @Inject
    public CachedStockPriceRepositoryProvider(StocksPriceRepository stocksPriceRepository,
                                              Cache<StocksPriceRepository.Key, StockPrice> cache) {
        this.stocksPriceRepository = stocksPriceRepository;
        this.cache = cache;
    }

    @Override
    public SingleRepository<StocksPriceRepository.Key, StockPrice> get() {
        // Each call makes a new wrapper. All wrappers made by this provider share its one injected
        // cache, so a price fetched through one of them is a hit for the others.
        return new CachedRepository<>(stocksPriceRepository, cache);
    }
}
