/*
 * Holds the first and last day as text, both passed in by the caller through assisted injection
 * rather than resolved by Guice.
 */
package io.mstream.trader.datafeed.handlers.api.dates.data;

import com.google.inject.assistedinject.Assisted;

import javax.inject.Inject;

/**
 * The days the data feed serves, rendered as {"from": ..., "to": ...}.
 */
public class DateRange {

    private final String from;
    private final String to;

    /**
     * Both parameters are Strings, so the names "from" and "to" keep them from being swapped.
     */
    @Inject
    public DateRange(@Assisted("from") String from, @Assisted("to") String to) {
        this.from = from;
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
