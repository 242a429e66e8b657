/*
 * Exposes every overload of the library's static YahooFinance get and getFx calls as an instance
 * method, passing the arguments straight through and returning the library's result unchanged.
 * Each method catches only IOException and rethrows it unchecked with one fixed message. Any other
 * exception from the library passes through unwrapped. The class keeps no state of its own, so no
 * call order is needed. The health check uses the single-symbol lookup, and the repository uses
 * the dated daily lookup.
 */
package io.mstream.trader.datafeed.stocks.yahoo;

import java.io.IOException;
import java.util.Calendar;
import java.util.Map;

import yahoofinance.Stock;
import yahoofinance.YahooFinance;
import yahoofinance.histquotes.Interval;
import yahoofinance.quotes.fx.FxQuote;

/**
 * Wraps the static YahooFinance calls so they can be injected and shared.
 */
public class YahooFinanceClient {

    /**
     * Every wrapped IOException gets this same message; the original exception is kept as the
     * cause.
     */
    private static final String EXCEPTION_MESSAGE = "could not get data from Yahoo Finance service";

    /**
     * Each wrapping overload rethrows IOException unchecked, so callers need no throws clause and
     * see one exception type for service failures.
     */
    public Stock get(String symbol) {

        // The try covers only the library call, so any RuntimeException the library throws keeps
        // its own type and message rather than being wrapped.
        try {

            return YahooFinance.get(symbol);
        } catch (IOException e) {

            // The fixed message does not name the symbol, so callers that need it in their error
            // text, as the health check does, must add it themselves.
            throw new RuntimeException(EXCEPTION_MESSAGE, e);
        }
    }

    public Stock get(String symbol, boolean includeHistorical) {

        try {

            // Whether history is fetched depends only on the flag passed through; nothing here
            // adds dates or an interval.
            return YahooFinance.get(symbol, includeHistorical);
        } catch (IOException e) {

            throw new RuntimeException(EXCEPTION_MESSAGE, e);
        }
    }

    public Stock get(String symbol, Interval interval) {

        try {

            // No dates are given here, so any date range comes from the library, not from this
            // class.
            return YahooFinance.get(symbol, interval);
        } catch (IOException e) {

            throw new RuntimeException(EXCEPTION_MESSAGE, e);
        }
    }

    public Stock get(String symbol, Calendar from) {

        try {

            return YahooFinance.get(symbol, from);
        } catch (IOException e) {

            throw new RuntimeException(EXCEPTION_MESSAGE, e);
        }
    }

    public Stock get(String symbol, Calendar from, Interval interval) {

        try {

            return YahooFinance.get(symbol, from, interval);
        } catch (IOException e) {

            throw new RuntimeException(EXCEPTION_MESSAGE, e);
        }
    }

    public Stock get(String symbol, Calendar from, Calendar to) {

        try {

            // The Calendars are handed over as given, so any adjustment, such as the repository's
            // extra day on the end date, must happen before this call.
            return YahooFinance.get(symbol, from, to);
        } catch (IOException e) {

            throw new RuntimeException(EXCEPTION_MESSAGE, e);
        }
    }

    /**
     * Used by the repository for one-day daily quotes.
     */
    public Stock get(String symbol, Calendar from, Calendar to, Interval interval) {

        try {

            // Nothing here checks that history came back; the repository reads entry zero itself
            // and turns any failure into an empty result.
            return YahooFinance.get(symbol, from, to, interval);
        } catch (IOException e) {

            throw new RuntimeException(EXCEPTION_MESSAGE, e);
        }
    }

    /**
     * Returns results keyed by symbol.
     */
    public Map<String, Stock> get(String[] symbols) {

        try {

            // The symbols array is passed as given, so an empty array, a null array or repeated
            // symbols get whatever the library returns for them.
            return YahooFinance.get(symbols);
        } catch (IOException e) {

            throw new RuntimeException(EXCEPTION_MESSAGE, e);
        }
    }

    public Map<String, Stock> get(String[] symbols, boolean includeHistorical) {

        try {

            return YahooFinance.get(symbols, includeHistorical);
        } catch (IOException e) {

            throw new RuntimeException(EXCEPTION_MESSAGE, e);
        }
    }

    public Map<String, Stock> get(String[] symbols, Interval interval) {

        try {

            return YahooFinance.get(symbols, interval);
        } catch (IOException e) {

            throw new RuntimeException(EXCEPTION_MESSAGE, e);
        }
    }

    public Map<String, Stock> get(String[] symbols, Calendar from) {

        try {

            return YahooFinance.get(symbols, from);
        } catch (IOException e) {

            throw new RuntimeException(EXCEPTION_MESSAGE, e);
        }
    }

    public Map<String, Stock> get(String[] symbols, Calendar from, Interval interval) {

        try {

            return YahooFinance.get(symbols, from, interval);
        } catch (IOException e) {

            throw new RuntimeException(EXCEPTION_MESSAGE, e);
        }
    }

    public Map<String, Stock> get(String[] symbols, Calendar from, Calendar to) {

        try {

            return YahooFinance.get(symbols, from, to);
        } catch (IOException e) {

            throw new RuntimeException(EXCEPTION_MESSAGE, e);
        }
    }

    public Map<String, Stock> get(String[] symbols, Calendar from, Calendar to, Interval interval) {

        try {

            return YahooFinance.get(symbols, from, to, interval);
        } catch (IOException e) {

            throw new RuntimeException(EXCEPTION_MESSAGE, e);
        }
    }

    /**
     * Currency quote lookups follow the same wrapping rule as stock lookups.
     */
    public FxQuote getFx(String symbol) {

        try {

            return YahooFinance.getFx(symbol);
        } catch (IOException e) {

            throw new RuntimeException(EXCEPTION_MESSAGE, e);
        }
    }

    public Map<String, FxQuote> getFx(String[] symbols) {

        try {

            // The array overload catches the same single exception, so one failed request fails
            // the whole batch instead of returning partial results.
            return YahooFinance.getFx(symbols);
        } catch (IOException e) {

            throw new RuntimeException(EXCEPTION_MESSAGE, e);
        }
    }
}
