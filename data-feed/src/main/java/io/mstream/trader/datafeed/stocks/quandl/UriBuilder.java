/*
 * Builds the Quandl price URI for a stock and date. The path template is filled with the stock
 * name, the formatted end date and the api key, then appended to the base URL from the @Quandl
 * service config. QuandlClient sends the result and reads the first row of the reply.
 */
package io.mstream.trader.datafeed.stocks.quandl;

import io.mstream.trader.commons.config.model.DownstreamService;
import io.mstream.trader.datafeed.stocks.Stock;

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
    /**
     * The slots are filled in order with the stock name, the end date and the api key; limit=1
     * asks for a single row.
     */
    private static final String PRICE_PATH_FORMAT = "/api/v3/datasets/WIKI/%s.json?column_index=4&end_date=%s&limit=1&api_key=%s";

    /**
     * The key and the base URL are read through their suppliers on each call, not stored here.
     */
    private final Supplier<String> quandlApiKeySupplier;
    private final Supplier<DownstreamService> configSupplier;
    private final DateTimeFormatter dateFormatter;

    @Inject
    public UriBuilder(Supplier<String> quandlApiKeySupplier,
                      @Quandl Supplier<DownstreamService> configSupplier,
                      @Quandl DateTimeFormatter dateFormatter) {
        this.quandlApiKeySupplier = quandlApiKeySupplier;
        this.configSupplier = configSupplier;
        this.dateFormatter = dateFormatter;
    }

    public URI stockPrice(Stock stock, LocalDate date) {
        return createUri(
                String.format(PRICE_PATH_FORMAT, stock.getName(), dateFormatter.format(date), quandlApiKeySupplier.get()));
    }

    private URI createUri(String path) {
        String baseUrl = configSupplier.get()
                .getUrl()
                .url();

        // baseUrl plus path that is not a valid URI, e.g. a stock name containing a space, throws.
        try {
            URI uri = new URI(baseUrl + path);
            // the query carries the api key, so only the path is logged
            LOGGER.debug("created uri: {}", uri.getPath());
            return uri;
        } catch (URISyntaxException e) {
            // The regex masks the key up to the next & or the end of the string, e.g.
            // "api_key=abc" becomes "api_key=***".
            LOGGER.error("could not create uri from path: {}", path.replaceAll("api_key=[^&]*", "api_key=***"));
            // the reason alone: the exception's own message holds the key
            throw new IllegalArgumentException("could not create uri: " + e.getReason());
        }
    }

}
