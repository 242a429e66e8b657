/*
 * Guice module that installs the names and price route bindings and binds StocksChain, as a
 * singleton, to the chain action marked @Stocks; StocksChain pulls in the @GetNames and @GetPrice
 * handlers those modules provide.
 */
package io.mstream.trader.datafeed.handlers.api.stocks;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

import io.mstream.trader.commons.ratpack.guice.Bindings;
import io.mstream.trader.datafeed.handlers.api.stocks.names.GetNamesModule;
import io.mstream.trader.datafeed.handlers.api.stocks.price.GetPriceModule;

public class StocksHandlerModule extends AbstractModule {

    @Override
    protected void configure() {
        install(new GetNamesModule());
        install(new GetPriceModule());

        bind(Bindings.CHAIN_ACTION_TYPE)
                .annotatedWith(Stocks.class)
                .to(StocksChain.class)
                .in(Scopes.SINGLETON);
    }
}
