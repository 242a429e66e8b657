package io.mstream.trader.commons.http;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

import io.mstream.trader.commons.http.parameter.ParametersFactory;

public class HttpModule extends AbstractModule {

    @Override
    protected void configure() {
        // Disables just-in-time bindings for the whole injector, not just this module.
        binder().requireExplicitBindings();

        bind(ParametersFactory.class)
                .in(Scopes.SINGLETON);
    }
}
