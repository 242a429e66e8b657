/*
 * Pairs a stock name with a start date. It can be built by Guice assisted injection or by Jackson
 * from JSON, with the same two names serving as assisted keys and JSON properties.
 */
package io.mstream.trader.simulation.simulation;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.inject.assistedinject.Assisted;

import javax.inject.Inject;

/**
 * What a simulation carries between requests, encrypted: the stock and the first day.
 */
public class SimulationToken {

    private final String stockName;

    private final String startDate;

    /**
     * Both parameters are Strings, so Guice tells them apart only by their distinct assisted
     * names.
     */
    @Inject
    @JsonCreator
    public SimulationToken(@Assisted("stockName") @JsonProperty("stockName") String stockName,
                           @Assisted("startDate") @JsonProperty("startDate") String startDate) {
        this.stockName = stockName;
        this.startDate = startDate;
    }

    public String getStockName() {
        return stockName;
    }

    public String getStartDate() {
        return startDate;
    }
}
