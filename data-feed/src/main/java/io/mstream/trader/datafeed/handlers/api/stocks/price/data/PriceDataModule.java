/*
 * Binds the price conversion pieces for Guice: one shared StockPriceConverter, and a DecimalFormat
 * from StockPriceFormatProvider in the CustomScopes.THREAD scope rather than as a singleton, since
 * DecimalFormat is not synchronized.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.price.data;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

import io.mstream.trader.commons.guice.scope.CustomScopes;

import java.text.DecimalFormat;

public class PriceDataModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(StockPriceConverter.class).in(Scopes.SINGLETON);

        bind(DecimalFormat.class)
                .toProvider(StockPriceFormatProvider.class)
                .in(CustomScopes.THREAD);
    }

}
