/*
 * Application configuration deserialized by Jackson; both the secret and the data feed service
 * settings are required, and deserialization fails if either is absent.
 */
package io.mstream.trader.simulation.config;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.mstream.trader.commons.config.model.DownstreamService;

public class AppConfig {

    private final String secret;
    private final DownstreamService dataFeed;

    /**
     * Jackson builds the object through this constructor, which lets both fields stay final with
     * no setters.
     */
    @JsonCreator
    public AppConfig(@JsonProperty(value = "secret", required = true) String secret,
                     @JsonProperty(value = "dataFeed", required = true) DownstreamService dataFeed) {
        this.secret = secret;
        this.dataFeed = dataFeed;
    }

    public String getSecret() {
        return secret;
    }

    public DownstreamService getDataFeed() {
        return dataFeed;
    }
}
