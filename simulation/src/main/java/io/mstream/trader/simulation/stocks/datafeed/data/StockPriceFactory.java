/*
 * Declares a factory whose create hands its value to StockPrice's matching assisted constructor
 * parameter.
 */
package io.mstream.trader.simulation.stocks.datafeed.data;

import com.google.inject.assistedinject.Assisted;

public interface StockPriceFactory {

    StockPrice create(@Assisted("value") String value);
}
