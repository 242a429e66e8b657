/*
 * Assisted-injection factory that creates a Stock from its name string.
 */
package io.mstream.trader.datafeed.stocks;

import com.google.inject.assistedinject.Assisted;

public interface StockFactory {

    Stock create(@Assisted("name") String name);

}
