package io.mstream.trader.datafeed.cache;

import io.mstream.trader.datafeed.stocks.StocksRepository;

import java.util.HashMap;
import java.util.Map;

import javax.cache.Cache;
import javax.inject.Inject;
import javax.inject.Provider;

import org.joda.money.Money;

class CachesMapProvider implements Provider<Map<String, javax.cache.Cache>> {

    private final javax.cache.Cache<StocksRepository.Key, Money> stocksRepositoryCache;

    @Inject
    public CachesMapProvider(javax.cache.Cache<StocksRepository.Key, Money> stocksRepositoryCache) {
        this.stocksRepositoryCache = stocksRepositoryCache;
    }

    @Override
    public Map<String, javax.cache.Cache> get() {
        // A new mutable map per call; singleton scope makes it one shared instance.
        Map<String, javax.cache.Cache> caches = new HashMap<>();
        // Keyed by the cache's own name, so keys match the names in the manager.
        caches.put(stocksRepositoryCache.getName(), stocksRepositoryCache);
        return caches;
    }
}
