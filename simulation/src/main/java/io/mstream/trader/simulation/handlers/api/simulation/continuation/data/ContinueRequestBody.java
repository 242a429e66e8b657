/*
 * Immutable JSON request body that Jackson builds through the annotated constructor. All seven
 * values stay raw strings, with no parsing, trimming or checks here. Any rule on them is applied
 * later, as in StopRequestValidator, which decrypts the token and accepts only certain actions.
 */
package io.mstream.trader.simulation.handlers.api.simulation.continuation.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("PMD.BeanMembersShouldSerialize")
public class ContinueRequestBody {

    private final String token;

    private final String stockPrice;

    /**
     * Unchecked here; StopRequestValidator admits only the exact, case-sensitive values HOLD, BUY
     * and SELL.
     */
    private final String action;

    private final String simulationDay;

    private final String simulationEndDay;

    private final String ownedStocks;

    private final String balance;

    @JsonCreator
    public ContinueRequestBody(@JsonProperty("token") String token,
                               @JsonProperty("stockPrice") String stockPrice,
                               @JsonProperty("action") String action,
                               @JsonProperty("simulationDay") String simulationDay,
                               @JsonProperty("simulationEndDay") String simulationEndDay,
                               @JsonProperty("ownedStocks") String ownedStocks,
                               @JsonProperty("balance") String balance) {
        this.token = token;
        this.stockPrice = stockPrice;
        this.action = action;
        this.simulationDay = simulationDay;
        this.simulationEndDay = simulationEndDay;
        this.ownedStocks = ownedStocks;
        this.balance = balance;
    }

    public String getToken() {
        return token;
    }

    public String getStockPrice() {
        return stockPrice;
    }

    public String getAction() {
        return action;
    }

    public String getSimulationDay() {
        return simulationDay;
    }

    public String getSimulationEndDay() {
        return simulationEndDay;
    }

    public String getOwnedStocks() {
        return ownedStocks;
    }

    public String getBalance() {
        return balance;
    }
}
