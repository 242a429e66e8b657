/*
 * Hands the @DataFeed dates repository and the shared time-seeded Random to RandomGenerator, so
 * random picks come from the feed's dates or, on failure, the fallback range.
 */
package io.mstream.trader.simulation.stocks.datafeed;

import io.mstream.trader.simulation.repository.RandomGenerator;
import io.mstream.trader.simulation.stocks.DatesRepository;
import io.mstream.trader.simulation.stocks.datafeed.api.DataFeed;

import java.time.LocalDate;
import java.util.Random;

import javax.inject.Inject;

public class RandomStartDateGenerator extends RandomGenerator<LocalDate> {

    @Inject
    public RandomStartDateGenerator(@DataFeed DatesRepository datesRepository, Random random) {
        super(datesRepository, random);
    }

}
