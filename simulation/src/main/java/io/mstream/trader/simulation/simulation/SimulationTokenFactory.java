/*
 * Guice assisted-injection factory for SimulationToken; the named Assisted keys tell its two
 * String parameters apart.
 */
package io.mstream.trader.simulation.simulation;

import com.google.inject.assistedinject.Assisted;

public interface SimulationTokenFactory {

    SimulationToken create(@Assisted("stockName") String stockName,
                           @Assisted("startDate") String startDate);
}
