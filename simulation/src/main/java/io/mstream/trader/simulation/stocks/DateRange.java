package io.mstream.trader.simulation.stocks;

/**
 * The days the data feed serves, as the yyyy-MM-dd texts it sends for "from" and "to".
 */
public class DateRange {

    private final String from;
    private final String to;

    public DateRange(String from, String to) {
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
