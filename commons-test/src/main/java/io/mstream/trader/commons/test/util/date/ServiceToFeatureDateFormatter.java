/*
 * Turns Service-pattern dates back into Feature-pattern dates, so hyphen-separated year-month-day
 * becomes slash-separated; Guice injects both formatters by their qualifiers.
 */
package io.mstream.trader.commons.test.util.date;

import io.mstream.trader.commons.test.Feature;
import io.mstream.trader.commons.test.Service;

import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

public class ServiceToFeatureDateFormatter extends DateFormatter {

    @Inject
    public ServiceToFeatureDateFormatter(@Service DateTimeFormatter source,
                                         @Feature DateTimeFormatter target) {

        super(source, target);
    }
}
