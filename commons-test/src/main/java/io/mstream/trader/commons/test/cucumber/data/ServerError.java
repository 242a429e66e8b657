package io.mstream.trader.commons.test.cucumber.data;

/**
 * One row of a feature's errors table: | name | description |.
 */
public class ServerError {

    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
