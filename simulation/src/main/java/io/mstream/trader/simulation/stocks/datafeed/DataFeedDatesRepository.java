/*
 * Turns the data feed's date bounds into a stream of every calendar day between them, run inside a
 * Hystrix observable command. getAll creates a GetAllCommand whose construct asks DataFeedClient
 * for date strings, pairs the first two into a DateRange and expands it day by day through
 * datesWithinRange. If that path fails, the fallback expands a fixed range the same way. Both
 * paths parse text with the injected formatter, so it must accept the feed's format and the
 * fallback's yyyy-MM-dd strings.
 */
package io.mstream.trader.simulation.stocks.datafeed;

import com.netflix.hystrix.HystrixCommandGroupKey;
import com.netflix.hystrix.HystrixObservableCommand;

import io.mstream.trader.simulation.stocks.DateRange;
import io.mstream.trader.simulation.stocks.DatesRepository;
import io.mstream.trader.simulation.stocks.datafeed.client.DataFeedClient;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

import rx.Observable;

class DataFeedDatesRepository implements DatesRepository {

    private final DataFeedClient dataFeedClient;
    private final DateTimeFormatter dateFormatter;

    @Inject
    public DataFeedDatesRepository(
            final DataFeedClient dataFeedClient,
            final DateTimeFormatter dateFormatter) {
        this.dataFeedClient = dataFeedClient;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public Observable<LocalDate> getAll() {
        // A new command is built on every call because a Hystrix command instance runs only once;
        // observe() starts it at once rather than waiting for a subscriber.
        return new GetAllCommand().observe();
    }

    private Observable<LocalDate> datesWithinRange(final DateRange dateRange) {
        return Observable.create(observer -> {
            final LocalDate dateFrom = LocalDate.parse(dateRange.getFrom(), dateFormatter);
            final LocalDate dateTo = LocalDate.parse(dateRange.getTo(), dateFormatter);

            LocalDate date = dateFrom;
            // The end date is inclusive: 2015-01-01 to 2015-01-03 emits three dates. If from is
            // after to, nothing is emitted before completion.
            while ( !date.isAfter(dateTo) ) {
                observer.onNext(date);
                date = date.plusDays(1);
            }

            observer.onCompleted();
        });
    }

    private class GetAllCommand extends HystrixObservableCommand<LocalDate> {

        GetAllCommand() {
            super(HystrixCommandGroupKey.Factory.asKey("DataFeed"));
        }

        @Override
        protected Observable<LocalDate> construct() {
            // limit(2) keeps only the first two strings, expected as from then to. If just one
            // arrives, buffer emits a one-element list, dates.get(1) throws inside map and the
            // stream ends in error.
            return dataFeedClient.getDates()
                    .limit(2)
                    .buffer(2)
                    .map(dates -> new DateRange(dates.get(0), dates.get(1)))
                    .flatMap(dateRange -> datesWithinRange(dateRange));
        }

        @Override
        protected Observable<LocalDate> resumeWithFallback() {
            // Covers 365 days of 2015 plus 2016-01-01, so 366 dates.
            return datesWithinRange(new DateRange("2015-01-01", "2016-01-01"));
        }

    }

}
