/*
 * Guice module that routes Ratpack server errors to ErrorHandler, using one shared instance per
 * injector.
 */
package io.mstream.trader.commons.ratpack.exception;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

import ratpack.error.ServerErrorHandler;

public class RatpackModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(ServerErrorHandler.class)
                .to(ErrorHandler.class)
                .in(Scopes.SINGLETON);
    }

}
