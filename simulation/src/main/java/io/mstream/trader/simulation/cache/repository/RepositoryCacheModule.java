/*
 * Guice module that makes the stock price cache and the name-to-cache map injectable, both as
 * singletons.
 */
package io.mstream.trader.simulation.cache.repository;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.google.inject.TypeLiteral;

import io.mstream.trader.simulation.stocks.StocksPriceRepository;
import io.mstream.trader.simulation.stocks.datafeed.data.StockPrice;

import java.util.Map;

import javax.cache.Cache;

public class RepositoryCacheModule extends AbstractModule {

    /**
     * Type literals are needed because class literals cannot express the generic key and value
     * types Guice must match.
     */
    private static final TypeLiteral<Cache<StocksPriceRepository.Key, StockPrice>> STOCK_PRICE_REPOSITORY_CACHE_TYPE =
            new TypeLiteral<Cache<StocksPriceRepository.Key, StockPrice>>() {
            };

    private static final TypeLiteral<Map<String, Cache>> CACHES_MAP_TYPE =
            new TypeLiteral<Map<String, Cache>>() {
            };

    @Override
    protected void configure() {
        // Singleton scope is needed because the provider calls createCache, which the cache
        // manager refuses for a name that already exists, so a second creation would fail.
        bind(STOCK_PRICE_REPOSITORY_CACHE_TYPE).toProvider(StockPriceRepositoryCacheProvider.class).in(Scopes.SINGLETON);
        bind(CACHES_MAP_TYPE).toProvider(CachesMapProvider.class).in(Scopes.SINGLETON);
    }

}
