/*
 * Binds the @Version-qualified Handler to one VersionHandler instance, which MonitoringChain
 * receives and routes at the version path.
 */
package io.mstream.trader.datafeed.handlers.monitoring.version;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

import io.mstream.trader.datafeed.handlers.monitoring.version.api.Version;

import ratpack.handling.Handler;

public class VersionModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(Handler.class)
                .annotatedWith(Version.class)
                .to(VersionHandler.class)
                .in(Scopes.SINGLETON);
    }

}
