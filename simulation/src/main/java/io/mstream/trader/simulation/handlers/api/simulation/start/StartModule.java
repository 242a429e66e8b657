/*
 * Binds the Handler qualified with @Start to StartHandler as a singleton, so one instance and one
 * injected service serve every start request.
 */
package io.mstream.trader.simulation.handlers.api.simulation.start;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

import ratpack.handling.Handler;

public class StartModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(Handler.class)
                .annotatedWith(Start.class)
                .to(StartHandler.class)
                .in(Scopes.SINGLETON);
    }
}
