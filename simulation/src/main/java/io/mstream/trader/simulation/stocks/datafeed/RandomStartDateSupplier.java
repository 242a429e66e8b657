/*
 * Produces a simulation start date from the date range reported by DatesRepository. Each emission
 * of the repository is mapped to an Optional holding the range's start date, parsed with the
 * injected formatter. The Optional is empty when the repository reports no range.
 */
package io.mstream.trader.simulation.stocks.datafeed;

import io.mstream.trader.simulation.stocks.DateRange;
import io.mstream.trader.simulation.stocks.DatesRepository;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Optional;
import java.util.Random;
import java.util.function.Supplier;

import javax.inject.Inject;

import rx.Observable;

public class RandomStartDateSupplier implements Supplier<Observable<Optional<LocalDate>>> {

    private final DatesRepository datesRepository;
    private final Random random;
    private final DateTimeFormatter dateTimeFormatter;

    @Inject
    public RandomStartDateSupplier(@DataFeed DatesRepository datesRepository,
                                   Random random,
                                   DateTimeFormatter dateTimeFormatter) {
        this.datesRepository = datesRepository;
        this.random = random;
        this.dateTimeFormatter = dateTimeFormatter;
    }

    @Override
    public Observable<Optional<LocalDate>> get() {
        // One result is emitted for each Optional range the repository emits.
        return datesRepository.get()
                .map(this::mapToResult);
    }

    private Optional<LocalDate> mapToResult(Optional<DateRange> dateRangeOpt) {
        if (!dateRangeOpt.isPresent()) {
            return Optional.empty();
        }

        DateRange dateRange = dateRangeOpt.get();

        String fromDateStr = dateRange.getFrom();
        // The from string must match the injected formatter, or LocalDate.parse throws
        // DateTimeParseException, which the map step passes to the subscriber's onError.
        LocalDate fromDate = LocalDate.parse(fromDateStr, dateTimeFormatter);

        return Optional.of(fromDate);
    }
}
