/*
 * Guice module binding GetNamesHandler as the singleton Handler marked @GetNames, the one
 * StocksChain serves at its root.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.names;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

import ratpack.handling.Handler;

public class GetNamesModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(Handler.class)
                .annotatedWith(GetNames.class)
                .to(GetNamesHandler.class)
                .in(Scopes.SINGLETON);
    }
}
