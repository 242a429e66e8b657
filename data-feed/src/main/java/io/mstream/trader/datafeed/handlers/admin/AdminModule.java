/*
 * Wires the admin area. It installs the cache submodule that provides the @Cache chain AdminChain
 * needs, then binds AdminChain as the singleton @Admin chain action that RootChain injects.
 */
package io.mstream.trader.datafeed.handlers.admin;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

import io.mstream.trader.commons.ratpack.guice.Bindings;
import io.mstream.trader.datafeed.handlers.admin.cache.AdminCacheModule;

public class AdminModule extends AbstractModule {

    @Override
    protected void configure() {
        install(new AdminCacheModule());

        bind(Bindings.CHAIN_ACTION_TYPE)
                .annotatedWith(Admin.class)
                .to(AdminChain.class)
                .in(Scopes.SINGLETON);
    }
}
