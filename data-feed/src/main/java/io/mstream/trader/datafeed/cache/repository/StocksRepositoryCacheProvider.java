/*
 * Creates the named JCache that holds stock prices keyed by StocksRepository.Key, using the
 * injected CacheManager. Its entries never expire and are stored by reference.
 */
package io.mstream.trader.datafeed.cache.repository;

import io.mstream.trader.datafeed.stocks.StocksRepository;

import javax.cache.Cache;
import javax.cache.CacheManager;
import javax.cache.configuration.FactoryBuilder;
import javax.cache.configuration.MutableConfiguration;
import javax.cache.expiry.EternalExpiryPolicy;
import javax.inject.Inject;
import javax.inject.Provider;

import org.joda.money.Money;

public class StocksRepositoryCacheProvider implements Provider<Cache<StocksRepository.Key, Money>> {

    /**
     * CachesMapProvider also exposes this cache under this name.
     */
    public static final String CACHE_NAME = "stocksRepository";

    private final CacheManager cacheManager;

    @Inject
    public StocksRepositoryCacheProvider(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    @Override
    public Cache<StocksRepository.Key, Money> get() {
        MutableConfiguration<StocksRepository.Key, Money> config = new MutableConfiguration<>();
        config.setTypes(StocksRepository.Key.class, Money.class)
                .setStoreByValue(false)
                .setExpiryPolicyFactory(FactoryBuilder.factoryOf(EternalExpiryPolicy.class));

        // This call throws if the manager already holds a cache with this name, so it must run
        // once per manager.
        return cacheManager.createCache(CACHE_NAME, config);
    }
}
