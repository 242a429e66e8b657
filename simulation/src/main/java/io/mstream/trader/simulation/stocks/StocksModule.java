/*
 * Registers two Guice assisted-injection factories: StockFactory produces Stock and
 * StockPriceFactory produces StockPrice, each implemented by the class itself. Callers pass the
 * assisted arguments, and Guice supplies any other injected dependencies.
 */
package io.mstream.trader.simulation.stocks;

import com.google.inject.AbstractModule;
import com.google.inject.assistedinject.FactoryModuleBuilder;

import io.mstream.trader.simulation.stocks.datafeed.data.StockPrice;
import io.mstream.trader.simulation.stocks.datafeed.data.StockPriceFactory;

public class StocksModule extends AbstractModule {

    @Override
    protected void configure() {
        install(new FactoryModuleBuilder()
                .implement(Stock.class, Stock.class)
                .build(StockFactory.class));
        install(new FactoryModuleBuilder()
                .implement(StockPrice.class, StockPrice.class)
                .build(StockPriceFactory.class));
    }
}
