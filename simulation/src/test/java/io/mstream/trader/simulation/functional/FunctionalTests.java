/*
 * Runs the classpath features through SimulationCucumber, finding step definitions in the shared
 * test package and this one.
 */
package io.mstream.trader.simulation.functional;

import cucumber.api.CucumberOptions;

import org.junit.runner.RunWith;

@RunWith(SimulationCucumber.class)
@CucumberOptions(features = "classpath:features",
        glue = {"io.mstream.trader.commons.test.cucumber", "io.mstream.trader.simulation.functional"})
public class FunctionalTests {
}
