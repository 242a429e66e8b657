/*
 * Handler that answers with a DateRange rendered as JSON, built by the assisted factory from two
 * fixed calendar dates.
 */
package io.mstream.trader.datafeed.handlers.api.dates.range;

import io.mstream.trader.datafeed.handlers.api.dates.data.DatesRangeFactory;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

import ratpack.handling.Context;
import ratpack.handling.Handler;
import ratpack.jackson.Jackson;

class GetDateRangeHandler implements Handler {

    private final DatesRangeFactory datesRangeFactory;
    private final DateTimeFormatter dateFormatter;

    @Inject
    public GetDateRangeHandler(DatesRangeFactory datesRangeFactory,
                               DateTimeFormatter dateFormatter) {
        this.datesRangeFactory = datesRangeFactory;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public void handle(Context context) throws Exception {
        // Both dates become strings through the injected formatter; with the yyyy-MM-dd binding in
        // GetPriceModule each is a four-digit year, two-digit month and two-digit day joined by
        // hyphens, the same text the price route parses.
        context.render(Jackson.json(datesRangeFactory.create(LocalDate.of(2015, 1, 1).format(dateFormatter),
                LocalDate.of(2015, 1, 20).format(dateFormatter))));
    }
}
