/*
 * Turns Feature-pattern dates into Service-pattern dates, so slash-separated year/month/day
 * becomes hyphen-separated; Guice injects both formatters by their qualifiers.
 */
package io.mstream.trader.commons.test.util.date;

import io.mstream.trader.commons.test.Feature;
import io.mstream.trader.commons.test.Service;

import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

public class FeatureToServiceDateFormatter extends DateFormatter {

    @Inject
    public FeatureToServiceDateFormatter(@Feature DateTimeFormatter source,
                                         @Service DateTimeFormatter target) {

        super(source, target);
    }
}
