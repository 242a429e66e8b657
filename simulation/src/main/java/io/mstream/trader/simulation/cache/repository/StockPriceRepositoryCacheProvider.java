/*
 * Creates the stock price cache in the shared cache manager under a fixed name, typed by key and
 * price, holding references and never expiring entries.
 */
package io.mstream.trader.simulation.cache.repository;

import io.mstream.trader.simulation.stocks.StocksPriceRepository;
import io.mstream.trader.simulation.stocks.datafeed.data.StockPrice;

import javax.cache.Cache;
import javax.cache.CacheManager;
import javax.cache.configuration.FactoryBuilder;
import javax.cache.configuration.MutableConfiguration;
import javax.cache.expiry.EternalExpiryPolicy;
import javax.inject.Inject;
import javax.inject.Provider;

public class StockPriceRepositoryCacheProvider implements Provider<Cache<StocksPriceRepository.Key, StockPrice>> {

    /**
     * Also serves as the key under which CachesMapProvider lists this cache.
     */
    public static final String CACHE_NAME = "stockPriceRepository";

    private final CacheManager cacheManager;

    @Inject
    public StockPriceRepositoryCacheProvider(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    @Override
    public Cache<StocksPriceRepository.Key, StockPrice> get() {
        MutableConfiguration<StocksPriceRepository.Key, StockPrice> config =
                new MutableConfiguration<>();

        config
                .setTypes(StocksPriceRepository.Key.class, StockPrice.class)
                .setStoreByValue(false)
                .setExpiryPolicyFactory(FactoryBuilder.factoryOf(EternalExpiryPolicy.class));

        // createCache throws if the manager already has a cache with this name, so this must run
        // only once per manager.
        return cacheManager.createCache(CACHE_NAME, config);
    }
}
