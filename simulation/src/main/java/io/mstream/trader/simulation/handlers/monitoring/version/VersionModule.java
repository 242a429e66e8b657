/*
 * Binds VersionHandler as the single Handler annotated @Version, so one instance serves every
 * version request and stays apart from other Handler bindings.
 */
package io.mstream.trader.simulation.handlers.monitoring.version;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

import io.mstream.trader.simulation.handlers.monitoring.version.api.Version;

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
