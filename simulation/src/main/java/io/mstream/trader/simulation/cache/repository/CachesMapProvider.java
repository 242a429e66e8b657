/*
 * Collects named caches into a map from cache name to cache. The map holds one entry: the stock
 * price cache, stored under its own name.
 */
package io.mstream.trader.simulation.cache.repository;

import io.mstream.trader.simulation.stocks.StocksPriceRepository;
import io.mstream.trader.simulation.stocks.datafeed.data.StockPrice;

import java.util.HashMap;
import java.util.Map;

import javax.cache.Cache;
import javax.inject.Inject;
import javax.inject.Provider;

class CachesMapProvider implements Provider<Map<String, Cache>> {

    private final Cache<StocksPriceRepository.Key, StockPrice> stockPriceRepositoryCache;

    @Inject
    public CachesMapProvider(Cache<StocksPriceRepository.Key, StockPrice> stockPriceRepositoryCache) {
        this.stockPriceRepositoryCache = stockPriceRepositoryCache;
    }

    @Override
    public Map<String, Cache> get() {
        Map<String, Cache> caches = new HashMap<>();
        // The key is read from the cache itself, so it always matches the name the cache was
        // created with.
        caches.put(stockPriceRepositoryCache.getName(), stockPriceRepositoryCache);
        return caches;
    }
}
