/*
 * Supplies a formatter for dates written as a four-digit year, two-digit month and two-digit day
 * joined by dashes.
 */
package io.mstream.trader.simulation.handlers.api.simulation;

import java.time.format.DateTimeFormatter;

import javax.inject.Provider;

class DateTimeFormatterProvider implements Provider<DateTimeFormatter> {

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    @Override
    public DateTimeFormatter get() {
        return DateTimeFormatter.ofPattern(DATE_FORMAT);
    }
}
