/*
 * Fixes PayloadExtractor's type argument to ContinueRequestBody, so the inherited reflective
 * lookup parses continue request bodies; ContinuationModule binds it as that extractor's
 * implementation.
 */
package io.mstream.trader.simulation.handlers.api.simulation.continuation;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.Inject;

import io.mstream.trader.simulation.handlers.api.PayloadExtractor;
import io.mstream.trader.simulation.handlers.api.simulation.continuation.data.ContinueRequestBody;

class RequestPayloadExtractor extends PayloadExtractor<ContinueRequestBody> {

    @Inject
    public RequestPayloadExtractor(ObjectMapper objectMapper) {
        super(objectMapper);
    }
}
