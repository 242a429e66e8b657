/*
 * Supplies the default JCache cache manager by asking the default caching provider found on the
 * classpath, so the cache implementation is picked at runtime.
 */
package io.mstream.trader.commons.utils.cache;

import javax.cache.CacheManager;
import javax.cache.Caching;
import javax.cache.spi.CachingProvider;
import javax.inject.Provider;

public class CacheManagerProvider implements Provider<CacheManager> {

    @Override
    public CacheManager get() {
        CachingProvider cachingProvider = Caching.getCachingProvider();
        return cachingProvider.getCacheManager();
    }
}
