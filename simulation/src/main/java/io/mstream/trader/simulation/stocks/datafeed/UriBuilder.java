/*
 * Builds the absolute URIs for the data feed endpoints used by DataFeedClient: the stock list, the
 * available dates and one stock's price on a given date. Each public method fills in a path and
 * passes it to createUri. createUri prepends the base URL taken from the injected
 * DownstreamService config. Dates are rendered with the @DataFeed formatter, so the price path's
 * date format follows that binding.
 */
package io.mstream.trader.simulation.stocks.datafeed;

import io.mstream.trader.commons.config.model.DownstreamService;

import java.net.URI;
import java.net.URISyntaxException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.function.Supplier;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class UriBuilder {

    private static final Logger LOGGER = LoggerFactory.getLogger(UriBuilder.class);
    private static final String STOCK_NAMES_URI = "/api/stocks";
    private static final String STOCK_DATES_URI = "/api/dates";
    private static final String CHECK_PRICE_FORMAT = "/api/stocks/%s/price/%s";

    private final Supplier<DownstreamService> configSupplier;
    private final DateTimeFormatter dateFormatter;

    @Inject
    public UriBuilder(@DataFeed Supplier<DownstreamService> configSupplier, @DataFeed DateTimeFormatter dateFormatter) {
        this.configSupplier = configSupplier;
        this.dateFormatter = dateFormatter;
    }

    private URI createUri(String path) {
        // The config supplier is read on every call, so each URI uses the base URL current at that
        // moment.
        String baseUrl = configSupplier.get().getUrl().url();

        try {
            // The base and path are joined as plain text, with no slash handling. A base URL that
            // ends in a slash therefore gives a double slash before "api".
            URI uri = new URI(baseUrl + path);
            LOGGER.debug("created uri: {}", uri);
            return uri;
        } catch (URISyntaxException e) {
            // On a syntax error the failure is logged and thrown to the caller.
            LOGGER.error("could not create uri from path: {}", path);
            throw new IllegalArgumentException("could not create uri from path: " + path, e);
        }
    }

    public URI stockPrice(String stockName, LocalDate date) {
        // The stock name is inserted unencoded. "ABC" gives /api/stocks/ABC/price/ followed by the
        // formatted date, while a name with a space throws IllegalArgumentException.
        return createUri(String.format(CHECK_PRICE_FORMAT, stockName, dateFormatter.format(date)));
    }

    public URI stockNames() {
        return createUri(STOCK_NAMES_URI);
    }

    public URI dates() {
        return createUri(STOCK_DATES_URI);
    }
}
