/*
 * Guice assisted-inject factory for Simulation; each @Assisted name must equal the one on
 * Simulation's matching constructor parameter, because the six String parameters are told apart
 * only by name.
 */
package io.mstream.trader.simulation.handlers.api.simulation.data;

import com.google.inject.assistedinject.Assisted;

public interface SimulationFactory {

    Simulation create(@Assisted("token") String token,
                      @Assisted("stockPrice") String stockPrice,
                      @Assisted("simulationDay") String simulationDay,
                      @Assisted("simulationEndDay") String simulationEndDay,
                      @Assisted("ownedStocks") String ownedStocks,
                      @Assisted("balance") String balance);
}
