/*
 * Carries six text values between JSON and Java. Jackson builds an instance through the annotated
 * constructor, matching each JSON property to the parameter of the same name. The getters are
 * named after the same properties, so the object is written back out under those names. The fields
 * are final and set only in the constructor, so an instance does not change once built.
 */
package io.mstream.trader.simulation.handlers.api.simulation.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The outcome of a stopped simulation, with every value held as a string.
 */
public class SimulationSummary {

    private final String stockPrice;

    private final String ownedStocks;

    private final String balance;

    private final String stockName;

    private final String startDate;

    private final String endDate;

    /**
     * Under Jackson's default settings, a property missing from the JSON leaves its parameter
     * null, and nothing here checks for that.
     */
    @JsonCreator
    public SimulationSummary(@JsonProperty("stockPrice") String stockPrice,
                             @JsonProperty("ownedStocks") String ownedStocks,
                             @JsonProperty("balance") String balance,
                             @JsonProperty("stockName") String stockName,
                             @JsonProperty("startDate") String startDate,
                             @JsonProperty("endDate") String endDate) {
        this.stockPrice = stockPrice;
        this.ownedStocks = ownedStocks;
        this.balance = balance;
        this.stockName = stockName;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getStockPrice() {
        return stockPrice;
    }

    public String getOwnedStocks() {
        return ownedStocks;
    }

    public String getBalance() {
        return balance;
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
}
