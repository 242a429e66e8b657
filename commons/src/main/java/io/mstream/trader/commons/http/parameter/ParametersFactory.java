/*
 * Wraps each of the request's path tokens in a Parameter keyed by token name and hands the map to
 * Parameters.
 */
package io.mstream.trader.commons.http.parameter;

import java.util.HashMap;
import java.util.Map;

import ratpack.handling.Context;

/**
 * Gives the request's path tokens as Parameters.
 */
public class ParametersFactory {

    public Parameters create(Context context) {
        Map<String, Parameter> parameters = new HashMap<>();
        // With no path tokens the map stays empty rather than null.
        context.getPathTokens().forEach((name, value) -> parameters.put(name, new Parameter(name, value)));
        return new Parameters(parameters);
    }
}
