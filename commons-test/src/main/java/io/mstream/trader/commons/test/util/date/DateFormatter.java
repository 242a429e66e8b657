/*
 * Converts a date string between two patterns: the source formatter parses it, and the target
 * formatter formats the result.
 */
package io.mstream.trader.commons.test.util.date;

import java.time.format.DateTimeFormatter;
import java.util.function.Function;

public class DateFormatter implements Function<String, String> {

    private final DateTimeFormatter source;
    private final DateTimeFormatter target;

    public DateFormatter(DateTimeFormatter source, DateTimeFormatter target) {

        this.source = source;
        this.target = target;
    }

    @Override
    public String apply(String dateText) {

        // A string that does not match the source pattern makes parse throw, and nothing is
        // returned.
        return target.format(source.parse(dateText));
    }
}
