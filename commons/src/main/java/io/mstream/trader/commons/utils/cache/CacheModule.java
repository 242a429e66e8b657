/*
 * Guice module that binds CacheManager to CacheManagerProvider as a singleton, so the whole
 * injector shares one cache manager.
 */
package io.mstream.trader.commons.utils.cache;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

import javax.cache.CacheManager;

public class CacheModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(CacheManager.class).toProvider(CacheManagerProvider.class).in(Scopes.SINGLETON);
    }

}
