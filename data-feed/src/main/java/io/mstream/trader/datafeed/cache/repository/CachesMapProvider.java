/*
 * Builds a map from cache name to cache, holding just the stock repository cache, for consumers of
 * the Map<String, Cache> binding.
 */
package io.mstream.trader.datafeed.cache.repository;

import io.mstream.trader.datafeed.stocks.StocksRepository;

import java.util.HashMap;
import java.util.Map;

import javax.cache.Cache;
import javax.inject.Inject;
import javax.inject.Provider;

import org.joda.money.Money;

class CachesMapProvider implements Provider<Map<String, Cache>> {

    private final Cache<StocksRepository.Key, Money> stocksRepositoryCache;

    @Inject
    public CachesMapProvider(Cache<StocksRepository.Key, Money> stocksRepositoryCache) {
        this.stocksRepositoryCache = stocksRepositoryCache;
    }

    @Override
    public Map<String, Cache> get() {
        Map<String, Cache> caches = new HashMap<>();
        // The key is the cache's own name, which StocksRepositoryCacheProvider sets to
        // "stocksRepository".
        caches.put(stocksRepositoryCache.getName(), stocksRepositoryCache);
        return caches;
    }
}
