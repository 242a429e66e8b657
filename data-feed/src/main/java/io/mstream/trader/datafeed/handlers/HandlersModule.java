/*
 * Gathers the three route-area modules and binds RootChain as a singleton, so the root chain and
 * its three injected sub-chains are built once per injector.
 */
package io.mstream.trader.datafeed.handlers;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

import io.mstream.trader.datafeed.handlers.admin.AdminModule;
import io.mstream.trader.datafeed.handlers.api.ApiModule;
import io.mstream.trader.datafeed.handlers.monitoring.MonitoringModule;

public class HandlersModule extends AbstractModule {

    @Override
    protected void configure() {
        install(new ApiModule());
        install(new MonitoringModule());
        install(new AdminModule());
        bind(RootChain.class)
                .in(Scopes.SINGLETON);
    }
}
