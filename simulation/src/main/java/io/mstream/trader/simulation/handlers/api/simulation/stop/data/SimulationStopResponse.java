/*
 * Immutable four-field result of stopping a simulation, built either by Jackson from JSON or by
 * Guice assisted injection through SimulationStopResponseFactory; the getters expose the fields
 * for serialization back to JSON.
 */
package io.mstream.trader.simulation.handlers.api.simulation.stop.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.inject.assistedinject.Assisted;

import javax.inject.Inject;

public class SimulationStopResponse {

    private final String stockName;

    private final String startDate;

    private final String endDate;

    private final String stockPrice;

    @JsonCreator
    @Inject
    public SimulationStopResponse(@Assisted("stockName") @JsonProperty("stockName") String stockName,
                                  @Assisted("startDate") @JsonProperty("startDate") String startDate,
                                  @Assisted("endDate") @JsonProperty("endDate") String endDate,
                                  @Assisted("stockPrice") @JsonProperty("stockPrice") String stockPrice) {
        this.stockName = stockName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.stockPrice = stockPrice;
    }

    public String getStockName() {
        return stockName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStockPrice() {
        return stockPrice;
    }
}
