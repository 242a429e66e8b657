/*
 * Guice assisted-injection factory that builds a StockPrice from its formatted price string.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.price.data;

import com.google.inject.assistedinject.Assisted;

public interface StockPriceFactory {

    /* assisted injection */
    StockPrice create(@Assisted("value") String value);

}
