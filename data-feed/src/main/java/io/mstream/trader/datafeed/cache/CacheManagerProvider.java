/*
 * Hands out the default JCache CacheManager from the default CachingProvider; CacheModule binds it
 * as a singleton.
 */
package io.mstream.trader.datafeed.cache;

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
