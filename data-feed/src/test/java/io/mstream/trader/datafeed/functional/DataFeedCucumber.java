package io.mstream.trader.datafeed.functional;

import io.mstream.trader.commons.test.junit.ServiceCucumber;
import io.mstream.trader.datafeed.Launcher;

public class DataFeedCucumber extends ServiceCucumber {

    // the MockServer standing in for Quandl, at config.json's quandl.url
    private static final int QUANDL_PORT = 5083;

    public DataFeedCucumber(Class<?> testClass) throws Exception {
        super(testClass, Launcher.class, QUANDL_PORT);
    }
}
