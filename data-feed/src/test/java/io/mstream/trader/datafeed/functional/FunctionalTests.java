/*
 * Runs the classpath features through DataFeedCucumber, finding step definitions in the shared
 * test package and this one.
 */
package io.mstream.trader.datafeed.functional;

import cucumber.api.CucumberOptions;

import org.junit.runner.RunWith;

@RunWith(DataFeedCucumber.class)
@CucumberOptions(features = "classpath:features",
        glue = {"io.mstream.trader.commons.test.cucumber", "io.mstream.trader.datafeed.functional"})
public class FunctionalTests {
}
