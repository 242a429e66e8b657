/*
 * Looks up a stock's daily price through the Yahoo Finance client and returns it as a money
 * amount. A single date is treated as a range from that date to itself. The dates are copied into
 * Calendars, and the range is requested at a daily interval. The price is taken from the returned
 * history. Any failure, including an empty history, is logged and gives an empty Optional.
 */
package io.mstream.trader.datafeed.stocks.yahoo;

import io.mstream.trader.datafeed.stocks.Stock;
import io.mstream.trader.datafeed.stocks.StocksRepository;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Optional;

import javax.inject.Inject;
import javax.money.MonetaryAmount;

import org.javamoney.moneta.Money;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import yahoofinance.histquotes.Interval;

public class YahooStockRepository implements StocksRepository {

    private static final Logger LOGGER = LoggerFactory.getLogger(YahooStockRepository.class);

    private final YahooFinanceClient yahooFinanceClient;

    @Inject
    public YahooStockRepository(final YahooFinanceClient yahooFinanceClient) {
        this.yahooFinanceClient = yahooFinanceClient;
    }

    @Override
    public Optional<MonetaryAmount> price(final Stock stock, final LocalDate dateTime) {

        return price(stock, dateTime, dateTime);
    }

    @Override
    public Optional<MonetaryAmount> price(final Stock stock, final LocalDate fromDateTime, final LocalDate toDateTime) {

        final String stockName = stock.getName();

        // Calendar.getInstance starts at the current time in the default zone, and set changes
        // only the year, month and day, so the time of day stays.
        final Calendar from = Calendar.getInstance();
        final Calendar to = Calendar.getInstance();
        // Calendar months are zero-based, so March (3) becomes 2.
        from.set(fromDateTime.getYear(), fromDateTime.getMonthValue() - 1, fromDateTime.getDayOfMonth());
        // The window ends a day after the end date, so a single date gives a one-day window, for
        // example 2015-03-10 to 2015-03-11.
        to.set(toDateTime.getYear(), toDateTime.getMonthValue() - 1, toDateTime.getDayOfMonth());
        to.add(Calendar.DAY_OF_MONTH, 1);

        final yahoofinance.Stock stockData;
        final BigDecimal price;
        try {

            LOGGER.debug("sending request to yahoo finance API: {}", stockName);
            stockData = yahooFinanceClient.get(
                    stockName,
                    from,
                    to,
                    Interval.DAILY);
            // the close of the window's first day, not the live quote
            price = stockData.getHistory().get(0).getClose();
        } catch (Exception e) {

            LOGGER.error("could not read stock data", e);
            return Optional.empty();
        }

        // The currency is always US dollars, whatever the stock.
        final MonetaryAmount monetaryAmount = Money.of(price, "USD");

        return Optional.of(monetaryAmount);
    }
}
