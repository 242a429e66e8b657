/*
 * Assisted-inject factory that builds a DateRange from two strings; the from and to names let
 * Guice tell the two String arguments apart.
 */
package io.mstream.trader.datafeed.handlers.api.dates.data;

import com.google.inject.assistedinject.Assisted;

public interface DatesRangeFactory {

    DateRange create(@Assisted("from") String from,
                     @Assisted("to") String to);
}
