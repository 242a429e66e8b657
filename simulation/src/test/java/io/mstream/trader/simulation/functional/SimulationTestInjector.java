/*
 * Sets up the simulation functional tests' injector, giving each Cucumber scenario its own
 * SimulationStepDefs instance.
 */
package io.mstream.trader.simulation.functional;

import cucumber.runtime.java.guice.ScenarioScoped;
import io.mstream.trader.commons.test.guice.AbstractTestInjector;

public class SimulationTestInjector extends AbstractTestInjector {

    public SimulationTestInjector() {
        super("simulation", "functional", binder -> binder.bind(SimulationStepDefs.class).in(ScenarioScoped.class));
    }
}
