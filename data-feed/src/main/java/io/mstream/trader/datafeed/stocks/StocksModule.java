/*
 * Installs the Quandl wiring, generates StockFactory through assisted injection with Stock as its
 * own implementation, and fixes US dollars as the currency for prices.
 */
package io.mstream.trader.datafeed.stocks;

import com.google.inject.AbstractModule;
import com.google.inject.assistedinject.FactoryModuleBuilder;

import io.mstream.trader.datafeed.stocks.quandl.QuandlModule;

import org.joda.money.CurrencyUnit;

public class StocksModule extends AbstractModule {

    @Override
    protected void configure() {
        install(new QuandlModule());

        install(new FactoryModuleBuilder()
                .implement(Stock.class, Stock.class)
                .build(StockFactory.class));

        bind(CurrencyUnit.class).toInstance(CurrencyUnit.USD);
    }

}
