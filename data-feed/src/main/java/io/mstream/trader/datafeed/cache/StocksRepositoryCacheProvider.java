/*
 * Creates the stocks cache through the injected CacheManager, typed to Key and Money, stored by
 * reference and never expiring.
 */
package io.mstream.trader.datafeed.cache;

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

    public static final String CACHE_NAME = "stocksRepository";

    private final CacheManager cacheManager;

    @Inject
    public StocksRepositoryCacheProvider(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    @Override
    public Cache<StocksRepository.Key, Money> get() {
        MutableConfiguration<StocksRepository.Key, Money> config = new MutableConfiguration<>();
        // With store-by-value off, reads return the stored Money objects rather than copies.
        // EternalExpiryPolicy means entries never expire on a timer.
        config.setTypes(StocksRepository.Key.class, Money.class).setStoreByValue(false).setExpiryPolicyFactory(FactoryBuilder.factoryOf(EternalExpiryPolicy.class));
        // createCache throws if the manager already holds a cache with this name, so get() must
        // run once per manager.
        return cacheManager.createCache(CACHE_NAME, config);
    }
}
