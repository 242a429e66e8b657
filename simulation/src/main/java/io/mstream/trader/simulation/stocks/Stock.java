/*
 * A stock identified by its name alone, created through Guice assisted injection. Its equality,
 * hash and text form all come from that name.
 */
package io.mstream.trader.simulation.stocks;

import com.google.inject.assistedinject.Assisted;

import java.util.Objects;

import javax.inject.Inject;

/**
 * A stock by its name. Equal by name.
 */
public class Stock {

    private final String name;

    @Inject
    public Stock(@Assisted("name") String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        // Null-safe: two stocks with null names are equal, and a null name hashes to 0.
        return o instanceof Stock && Objects.equals(name, ((Stock) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
