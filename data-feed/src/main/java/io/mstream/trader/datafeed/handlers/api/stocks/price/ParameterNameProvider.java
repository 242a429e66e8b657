/*
 * Single source of the path parameter names used by route, handler and validator.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.price;

public class ParameterNameProvider {

    public String stockId() {
        return "id";
    }

    public String date() {
        return "date";
    }
}
