/*
 * Guice module binding ParametersFactory as one shared instance.
 */
package io.mstream.trader.commons.http;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

import io.mstream.trader.commons.http.parameter.ParametersFactory;

public class HttpModule extends AbstractModule {

    @Override
    protected void configure() {
        // Unbound types now fail injection instead of being created just in time.
        binder().requireExplicitBindings();

        bind(ParametersFactory.class).in(Scopes.SINGLETON);
    }
}
