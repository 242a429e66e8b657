/*
 * Gives a stop request its own type while reusing ContinueRequestBody's state. Jackson maps the
 * seven named JSON properties onto the constructor, which forwards them unchanged to the parent.
 */
package io.mstream.trader.simulation.handlers.api.simulation.stop.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.mstream.trader.simulation.handlers.api.simulation.continuation.data.ContinueRequestBody;

/**
 * Body of a stop request. It carries the same fields as a continue request.
 */
public class SimulationStopRequest extends ContinueRequestBody {

    @JsonCreator
    public SimulationStopRequest(@JsonProperty("token") String token,
                                 @JsonProperty("stockPrice") String stockPrice,
                                 @JsonProperty("action") String action,
                                 @JsonProperty("simulationDay") String simulationDay,
                                 @JsonProperty("simulationEndDay") String simulationEndDay,
                                 @JsonProperty("ownedStocks") String ownedStocks,
                                 @JsonProperty("balance") String balance) {
        // Arguments reach the parent by position, so this order has to match the parent
        // constructor's parameter order.
        super(token, stockPrice, action, simulationDay, simulationEndDay, ownedStocks, balance);
    }
}
