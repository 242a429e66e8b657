/*
 * Sets up the data-feed functional tests' injector, giving each Cucumber scenario its own
 * DataFeedStepDefs instance.
 */
package io.mstream.trader.datafeed.functional;

import cucumber.runtime.java.guice.ScenarioScoped;
import io.mstream.trader.commons.test.guice.AbstractTestInjector;

public class DataFeedTestInjector extends AbstractTestInjector {

    public DataFeedTestInjector() {
        super("data-feed", "functional", binder -> binder.bind(DataFeedStepDefs.class).in(ScenarioScoped.class));
    }
}
