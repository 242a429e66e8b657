/*
 * HTTP client for the data feed. Each public method builds an absolute URI with UriBuilder, takes
 * an HttpClient from the supplier, sends a GET for the URI's path only, and flattens each chunk of
 * response content through a handler into strings. Prices come back as a Single, stock names and
 * dates as streams. The host and port of the request come from the HttpClient the supplier builds,
 * not from the URI, which here supplies the path and the log message.
 */
package io.mstream.trader.simulation.stocks.datafeed.client;

import io.mstream.trader.simulation.stocks.Stock;
import io.mstream.trader.simulation.stocks.datafeed.api.DataFeed;
import io.netty.buffer.ByteBuf;
import io.reactivex.netty.protocol.http.client.HttpClient;

import java.net.URI;
import java.time.LocalDate;
import java.util.function.Supplier;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Single;

public class DataFeedClient {

    private static final Logger LOGGER = LoggerFactory.getLogger(DataFeedClient.class);

    private final UriBuilder uriBuilder;
    private final PriceResponseHandler priceResponseHandler;
    private final DatesResponseHandler datesResponseHandler;
    private final StocksResponseHandler stocksResponseHandler;
    private final Supplier<HttpClient<ByteBuf, ByteBuf>> httpClientSupplier;

    @Inject
    public DataFeedClient(
            @DataFeed final UriBuilder uriBuilder,
            final PriceResponseHandler priceResponseHandler,
            final DatesResponseHandler datesResponseHandler,
            final StocksResponseHandler stocksResponseHandler,
            @DataFeed final Supplier<HttpClient<ByteBuf, ByteBuf>> httpClientSupplier) {
        this.uriBuilder = uriBuilder;
        this.priceResponseHandler = priceResponseHandler;
        this.datesResponseHandler = datesResponseHandler;
        this.stocksResponseHandler = stocksResponseHandler;
        this.httpClientSupplier = httpClientSupplier;
    }

    public Single<String> getPrice(final Stock stock, final LocalDate date) {
        // Stock and date are formatted into the path by UriBuilder before the request is built.
        final URI uri = uriBuilder.stockPrice(stock.getName(), date);

        LOGGER.debug("sending request: {}", uri);

        // The supplier is asked for a client on each call; the GET itself goes out when the
        // returned stream is subscribed.
        return httpClientSupplier.get()
                .createGet(uri.getPath())
                .flatMap(response -> response.getContent().flatMap(priceResponseHandler))
                .toSingle();
    }

    public Observable<String> getStocks() {
        final URI uri = uriBuilder.stockNames();

        LOGGER.debug("sending request: {}", uri);

        // Emits one name per stock object in the JSON array body.
        return httpClientSupplier.get()
                .createGet(uri.getPath())
                .flatMap(response -> response.getContent().flatMap(stocksResponseHandler));
    }

    public Observable<String> getDates() {
        final URI uri = uriBuilder.dates();

        // Emits two strings, from then to, which DataFeedDatesRepository pairs into a range.
        return httpClientSupplier.get()
                .createGet(uri.getPath())
                .flatMap(response -> response.getContent().flatMap(datesResponseHandler));
    }

}
