/*
 * Carries a price already formatted as text, passed in by the caller through assisted injection.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.price.data;

import com.google.inject.assistedinject.Assisted;

import javax.inject.Inject;

/**
 * A price as two-decimal text, rendered as {"value": "529.55"}.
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
