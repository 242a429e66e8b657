package io.mstream.trader.simulation.stocks.datafeed.data;

import com.google.inject.assistedinject.Assisted;

import javax.inject.Inject;

/**
 * A price as the text the data feed sends, for example "529.55".
 */
public class StockPrice {

    private final String value;

    @Inject
    public StockPrice(@Assisted("value") String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
