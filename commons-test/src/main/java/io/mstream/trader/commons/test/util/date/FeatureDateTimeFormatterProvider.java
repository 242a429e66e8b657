/*
 * Supplies the formatter for slash-separated four-digit year, month and day that DateModule binds
 * under the Feature qualifier.
 */
package io.mstream.trader.commons.test.util.date;

import java.time.format.DateTimeFormatter;

import javax.inject.Provider;

class FeatureDateTimeFormatterProvider implements Provider<DateTimeFormatter> {

    private final static String DATE_FORMAT = "yyyy/MM/dd";

    @Override
    public DateTimeFormatter get() {

        return DateTimeFormatter.ofPattern(DATE_FORMAT);
    }
}
