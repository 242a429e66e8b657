/*
 * Builds absolute data-feed URIs by appending fixed API paths to the base URL read from
 * configuration. Every public method goes through createUri, which reads the base URL on each call
 * and joins it to the path, so configuration changes take effect on the next request.
 */
package io.mstream.trader.simulation.stocks.datafeed.client;

import io.mstream.trader.commons.config.model.DownstreamService;
import io.mstream.trader.simulation.stocks.datafeed.api.DataFeed;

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
    /**
     * Stock name and formatted date are inserted as is: stock "X" on 2015-03-07 with yyyy-MM-dd
     * gives /api/stocks/X/price/2015-03-07. Characters not allowed in a URI, such as a space, make
     * createUri throw.
     */
    private static final String CHECK_PRICE_FORMAT = "/api/stocks/%s/price/%s";

    private final Supplier<DownstreamService> configSupplier;
    private final DateTimeFormatter dateFormatter;

    @Inject
    public UriBuilder(
            @DataFeed Supplier<DownstreamService> configSupplier,
            @DataFeed DateTimeFormatter dateFormatter) {
        this.configSupplier = configSupplier;
        this.dateFormatter = dateFormatter;
    }

    public URI stockPrice(final String stockName, final LocalDate date) {
        return createUri(String.format(CHECK_PRICE_FORMAT, stockName, dateFormatter.format(date)));
    }

    /**
     * Throws IllegalArgumentException when the combined string is not a valid URI, after logging
     * it.
     */
    private URI createUri(final String path) {
        // Base URL and path are joined by plain concatenation, so a base URL ending in a slash
        // yields a double slash before api.
        final String baseUrl = configSupplier.get().getUrl().url();

        try {
            URI uri = new URI(baseUrl + path);

            LOGGER.debug("created uri: {}", uri);
            return uri;
        } catch (URISyntaxException e) {
            LOGGER.error("could not create uri from path: {}", path);
            throw new IllegalArgumentException("could not create uri from path: " + path, e);
        }
    }

    public URI stockNames() {
        return createUri(STOCK_NAMES_URI);
    }

    public URI dates() {
        return createUri(STOCK_DATES_URI);
    }

}
