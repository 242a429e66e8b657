/*
 * Supplies the @Cached stock-price repository by wrapping the injected StocksRepository and its
 * Money cache in a CachedRepository. RepositoryCacheModule scopes it as a singleton, so get runs
 * once per injector.
 */
package io.mstream.trader.datafeed.cache.repository;

import io.mstream.trader.commons.utils.cache.CachedRepository;
import io.mstream.trader.commons.utils.repository.SingleRepository;
import io.mstream.trader.datafeed.stocks.StocksRepository;

import javax.cache.Cache;
import javax.inject.Inject;
import javax.inject.Provider;

import org.joda.money.Money;

public class CachedStocksRepositoryProvider implements Provider<SingleRepository<StocksRepository.Key, Money>> {

    private final StocksRepository stocksRepository;
    private final Cache<StocksRepository.Key, Money> cache;

    @Inject
    public CachedStocksRepositoryProvider(StocksRepository stocksRepository,
                                          Cache<StocksRepository.Key, Money> cache) {
        this.stocksRepository = stocksRepository;
        this.cache = cache;
    }

    @Override
    public SingleRepository<StocksRepository.Key, Money> get() {
        // Each call builds a new wrapper, but the wrapper always sits over the same repository and
        // cache instances.
        return new CachedRepository<>(stocksRepository, cache);
    }
}
