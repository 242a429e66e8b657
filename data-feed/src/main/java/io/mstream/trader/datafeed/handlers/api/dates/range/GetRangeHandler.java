/*
 * Serves a dates range as JSON: the injected factory builds the range and Jackson renders it into
 * the response.
 */
package io.mstream.trader.datafeed.handlers.api.dates.range;

import io.mstream.trader.datafeed.handlers.api.dates.data.DatesRangeFactory;

import javax.inject.Inject;

import ratpack.handling.Context;
import ratpack.handling.Handler;
import ratpack.jackson.Jackson;

class GetRangeHandler implements Handler {

    private final DatesRangeFactory datesRangeFactory;

    @Inject
    public GetRangeHandler(final DatesRangeFactory datesRangeFactory) {
        this.datesRangeFactory = datesRangeFactory;
    }

    @Override
    public void handle(Context context) throws Exception {

        // The bounds are literals, not request parameters, so every request gets the same range.
        context.render(
                Jackson.json(
                        datesRangeFactory.create("2015-01-01", "2016-01-01")
                )
        );
    }
}
