/*
 * Guice module that makes every injection of YahooFinanceClient in an injector share one client
 * instance.
 */
package io.mstream.trader.datafeed.stocks.yahoo;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

public class YahooModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(YahooFinanceClient.class).in(Scopes.SINGLETON);
    }
}
