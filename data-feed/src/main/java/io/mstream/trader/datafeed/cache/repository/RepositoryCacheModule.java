/*
 * Wires the stock-price cache layer into Guice: the JCache from StocksRepository keys to Money
 * values, the @Cached repository that reads through it, and a name-to-cache map. All three
 * bindings are singletons, so the repository and the map share the single cache created by
 * StocksRepositoryCacheProvider.
 */
package io.mstream.trader.datafeed.cache.repository;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.google.inject.TypeLiteral;

import io.mstream.trader.commons.utils.cache.Cached;
import io.mstream.trader.commons.utils.repository.SingleRepository;
import io.mstream.trader.datafeed.stocks.StocksRepository;

import java.util.Map;

import javax.cache.Cache;

import org.joda.money.Money;

public class RepositoryCacheModule extends AbstractModule {

    /**
     * Anonymous TypeLiteral subclasses keep the generic type arguments, giving distinct binding
     * keys for these parameterized types.
     */
    private static final TypeLiteral<Cache<StocksRepository.Key, Money>> STOCK_REPOSITORY_CACHE_TYPE = new TypeLiteral<Cache<StocksRepository.Key, Money>>() {
    };
    private static final TypeLiteral<SingleRepository<StocksRepository.Key, Money>> STOCK_REPOSITORY_TYPE = new TypeLiteral<SingleRepository<StocksRepository.Key, Money>>() {
    };
    private static final TypeLiteral<Map<String, Cache>> CACHES_MAP_TYPE = new TypeLiteral<Map<String, Cache>>() {
    };

    @Override
    protected void configure() {

        // The singleton scope is required because JCache createCache fails if called again with
        // the same cache name.
        bind(STOCK_REPOSITORY_CACHE_TYPE)
                .toProvider(StocksRepositoryCacheProvider.class)
                .in(Scopes.SINGLETON);

        // The @Cached qualifier means unannotated injections of this type are not served by this
        // binding.
        bind(STOCK_REPOSITORY_TYPE)
                .annotatedWith(Cached.class)
                .toProvider(CachedStocksRepositoryProvider.class)
                .in(Scopes.SINGLETON);

        bind(CACHES_MAP_TYPE).toProvider(CachesMapProvider.class).in(Scopes.SINGLETON);
    }
}
