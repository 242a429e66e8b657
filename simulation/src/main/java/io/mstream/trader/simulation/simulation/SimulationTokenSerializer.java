/*
 * Converts SimulationToken to and from JSON text using the injected Jackson ObjectMapper.
 */
package io.mstream.trader.simulation.simulation;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Inject;

public class SimulationTokenSerializer {

    private final ObjectMapper objectMapper;

    @Inject
    public SimulationTokenSerializer(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    public String serialize(SimulationToken simulationToken) {
        try {
            return objectMapper.writeValueAsString(simulationToken);

        } catch (Exception e) {
            // Any failure, checked or not, is rethrown as an unchecked RuntimeException with a
            // fixed message, so callers need no throws clause.
            throw new RuntimeException("can't serialize a simulation token");
        }
    }

    public SimulationToken deserialize(String simulationToken) {
        try {
            return objectMapper.readValue(simulationToken, SimulationToken.class);

        } catch (Exception e) {
            // Deserialization failures, such as malformed JSON, are reported the same way.
            throw new RuntimeException("can't deserialize a simulation token");
        }
    }
}
