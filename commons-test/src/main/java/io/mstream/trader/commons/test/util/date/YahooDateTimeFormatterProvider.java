/*
 * Supplies a slash-separated formatter ordered as two-digit month, two-digit day, then four-digit
 * year.
 */
package io.mstream.trader.commons.test.util.date;

import java.time.format.DateTimeFormatter;

import javax.inject.Provider;

class YahooDateTimeFormatterProvider implements Provider<DateTimeFormatter> {

    private final static String DATE_FORMAT = "MM/dd/yyyy";

    @Override
    public DateTimeFormatter get() {

        return DateTimeFormatter.ofPattern(DATE_FORMAT);
    }
}
