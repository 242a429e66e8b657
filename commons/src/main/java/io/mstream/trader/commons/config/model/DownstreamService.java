package io.mstream.trader.commons.config.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A service called over HTTP, read from config such as {"url": "http://localhost:5052"}.
 */
public class DownstreamService {

    private final Url url;

    @JsonCreator
    public DownstreamService(@JsonProperty(value = "url", required = true) String url) {
        this.url = new Url(url);
    }

    public Url getUrl() {
        return url;
    }

    public record Url(String url) {
    }
}
