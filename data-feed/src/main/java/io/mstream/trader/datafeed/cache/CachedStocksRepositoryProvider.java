/*
 * Builds the cache-backed stocks repository by wrapping the injected StocksRepository and the
 * shared stocks cache in a CachedRepository.
 */
package io.mstream.trader.datafeed.cache;

import io.mstream.trader.datafeed.repository.Repository;
import io.mstream.trader.datafeed.stocks.StocksRepository;

import javax.cache.Cache;
import javax.inject.Inject;
import javax.inject.Provider;

import org.joda.money.Money;

public class CachedStocksRepositoryProvider implements Provider<Repository<StocksRepository.Key, Money>> {

    private final StocksRepository stocksRepository;
    private final Cache<StocksRepository.Key, Money> cache;

    @Inject
    public CachedStocksRepositoryProvider(StocksRepository stocksRepository, Cache<StocksRepository.Key, Money> cache) {
        this.stocksRepository = stocksRepository;
        this.cache = cache;
    }

    /**
     * Each call makes a new wrapper, but the singleton scope in CacheModule means Guice calls this
     * only once.
     */
    @Override
    public Repository<StocksRepository.Key, Money> get() {
        return new CachedRepository<>(stocksRepository, cache);
    }
}
