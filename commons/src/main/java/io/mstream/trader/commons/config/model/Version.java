package io.mstream.trader.commons.config.model;

/**
 * The application's version, rendered as {"value": "..."}.
 */
public class Version {

    private final String value;

    public Version(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
