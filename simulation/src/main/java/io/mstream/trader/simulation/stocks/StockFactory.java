/*
 * Guice assisted-injection factory that builds a Stock from its name.
 */
package io.mstream.trader.simulation.stocks;

import com.google.inject.assistedinject.Assisted;

public interface StockFactory {

    Stock create(@Assisted("name") String name);
}
