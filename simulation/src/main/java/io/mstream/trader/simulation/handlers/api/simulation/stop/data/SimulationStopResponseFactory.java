/*
 * Guice assisted-inject factory for SimulationStopResponse; each @Assisted name routes that
 * argument to the same-named constructor parameter, so renaming only one side breaks the pairing.
 */
package io.mstream.trader.simulation.handlers.api.simulation.stop.data;

import com.google.inject.assistedinject.Assisted;

public interface SimulationStopResponseFactory {

    SimulationStopResponse create(@Assisted("stockName") String stockName,
                                  @Assisted("startDate") String startDate,
                                  @Assisted("endDate") String endDate,
                                  @Assisted("stockPrice") String stockPrice);
}
