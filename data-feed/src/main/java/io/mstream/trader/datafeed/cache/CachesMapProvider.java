/*
 * Exposes the application's caches as a map from cache name to cache; it holds just the stocks
 * cache.
 */
package io.mstream.trader.datafeed.cache;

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
        // The key comes from getName(), so it matches the name the cache was created with,
        // CACHE_NAME in StocksRepositoryCacheProvider.
        caches.put(stocksRepositoryCache.getName(), stocksRepositoryCache);
        return caches;
    }
}
