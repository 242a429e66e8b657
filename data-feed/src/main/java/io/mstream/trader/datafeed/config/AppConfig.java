/*
 * Holds the service settings that Jackson builds through the annotated constructor: an API key
 * string and a downstream service entry. Both fields are final and set only there.
 */
package io.mstream.trader.datafeed.config;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.mstream.trader.commons.config.model.DownstreamService;

class AppConfig {

    private final String quandlApiKey;

    private final DownstreamService quandl;

    /**
     * Both creator properties are marked required, so Jackson fails deserialization when either
     * key is absent rather than leaving a field null.
     */
    @JsonCreator
    public AppConfig(@JsonProperty(value = "quandlApiKey", required = true) String quandlApiKey,
                     @JsonProperty(value = "quandl", required = true) DownstreamService quandl) {
        this.quandlApiKey = quandlApiKey;
        this.quandl = quandl;
    }

    public String getQuandlApiKey() {
        return quandlApiKey;
    }

    public DownstreamService getQuandl() {
        return quandl;
    }

}
