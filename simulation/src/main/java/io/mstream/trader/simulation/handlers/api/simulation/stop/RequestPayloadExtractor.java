/*
 * Fixes PayloadExtractor's type to SimulationStopRequest so Guice can bind that generic type to a
 * concrete class; all behaviour is inherited, given the injected ObjectMapper.
 */
package io.mstream.trader.simulation.handlers.api.simulation.stop;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.Inject;

import io.mstream.trader.simulation.handlers.api.PayloadExtractor;
import io.mstream.trader.simulation.handlers.api.simulation.stop.data.SimulationStopRequest;

class RequestPayloadExtractor extends PayloadExtractor<SimulationStopRequest> {

    @Inject
    public RequestPayloadExtractor(ObjectMapper objectMapper) {
        super(objectMapper);
    }
}
