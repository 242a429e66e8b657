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

    /**
     * A single date is a range whose start and end are the same day.
     */
    @Override
    public Optional<MonetaryAmount> price(final Stock stock, final LocalDate dateTime) {

        return price(stock, dateTime, dateTime);
    }

    @Override
    public Optional<MonetaryAmount> price(final Stock stock, final LocalDate fromDateTime, final LocalDate toDateTime) {

        final String stockName = stock.getName();

        // getInstance keeps the current time of day; only year, month and day are overwritten
        // below.
        final Calendar from = Calendar.getInstance();
        final Calendar to = Calendar.getInstance();
        // Calendar months are zero-based: 2015-03-10 sets month 2.
        from.set(fromDateTime.getYear(), fromDateTime.getMonthValue() - 1, fromDateTime.getDayOfMonth());
        // Copies the full instant, so the window is exactly one day long, for example 2015-03-10
        // to 2015-03-11.
        to.setTime(from.getTime());
        to.add(Calendar.DAY_OF_MONTH, 1);

        final yahoofinance.Stock stockData;
        try {

            LOGGER.debug("sending request to yahoo finance API: {}", stockName);
            stockData = yahooFinanceClient.get(
                    stockName,
                    from,
                    to,
                    Interval.DAILY);
        } catch (Exception e) {

            LOGGER.error("could not read stock data", e);
            return Optional.empty();
        }

        final BigDecimal price = stockData.getQuote().getPrice();

        // The amount is always tagged USD.
        final MonetaryAmount monetaryAmount = Money.of(price, "USD");

        return Optional.of(monetaryAmount);
    }
}
