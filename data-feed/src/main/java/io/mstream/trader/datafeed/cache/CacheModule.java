/*
 * Wires caching into Guice: one shared CacheManager, the stocks cache created from it, a @Cached
 * repository that wraps StocksRepository with that cache, and a map of caches by name. All four
 * bindings are singleton-scoped, so the stocks cache is created only once.
 */
package io.mstream.trader.datafeed.cache;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.google.inject.TypeLiteral;

import io.mstream.trader.datafeed.repository.Repository;
import io.mstream.trader.datafeed.stocks.StocksRepository;

import java.util.Map;

import javax.cache.Cache;
import javax.cache.CacheManager;

import org.joda.money.Money;

public class CacheModule extends AbstractModule {

    /**
     * TypeLiterals keep the generic type arguments that a plain Class literal would erase, so
     * Guice can tell these bindings apart.
     */
    private static final TypeLiteral<Cache<StocksRepository.Key, Money>> STOCK_REPOSITORY_CACHE_TYPE = new TypeLiteral<Cache<StocksRepository.Key, Money>>() {

    };
    private static final TypeLiteral<Repository<StocksRepository.Key, Money>> STOCK_REPOSITORY_TYPE = new TypeLiteral<Repository<StocksRepository.Key, Money>>() {
    };
    private static final TypeLiteral<Map<String, Cache>> CACHES_MAP_TYPE = new TypeLiteral<Map<String, Cache>>() {
    };

    @Override
    protected void configure() {
        bind(CacheManager.class).toProvider(CacheManagerProvider.class).in(Scopes.SINGLETON);

        bind(STOCK_REPOSITORY_CACHE_TYPE)
                .toProvider(StocksRepositoryCacheProvider.class)
                .in(Scopes.SINGLETON);

        // Only injection points marked @Cached receive the caching wrapper; this module binds no
        // unannotated Repository of this type.
        bind(STOCK_REPOSITORY_TYPE)
                .annotatedWith(Cached.class)
                .toProvider(CachedStocksRepositoryProvider.class)
                .in(Scopes.SINGLETON);

        bind(CACHES_MAP_TYPE)
                .toProvider(CachesMapProvider.class)
                .in(Scopes.SINGLETON);
    }
}
