package io.mstream.trader.simulation.functional;

import io.mstream.trader.commons.test.junit.ServiceCucumber;
import io.mstream.trader.simulation.Launcher;

public class SimulationCucumber extends ServiceCucumber {

    // the MockServer standing in for the data feed, at config.json's dataFeed.url
    private static final int DATA_FEED_PORT = 5082;

    public SimulationCucumber(Class<?> testClass) throws Exception {
        super(testClass, Launcher.class, DATA_FEED_PORT);
    }
}
