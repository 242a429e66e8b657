/*
 * Sends GET requests to the stock data feed service and returns each response as an RxJava
 * Observable. Every method asks UriBuilder for a URI, logs it at debug level and issues the
 * request through the Ratpack HttpClient. RxRatpack.observe turns the Ratpack promise into an
 * Observable, so the request goes out only when a subscriber subscribes. The returned response is
 * raw, and callers parse the body themselves.
 */
package io.mstream.trader.simulation.stocks.datafeed;

import io.netty.handler.codec.http.HttpMethod;

import java.net.URI;
import java.time.LocalDate;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ratpack.http.client.HttpClient;
import ratpack.http.client.ReceivedResponse;
import ratpack.rx.RxRatpack;

import rx.Observable;

public class DataFeedClient {

    private static final Logger LOGGER = LoggerFactory.getLogger(DataFeedClient.class);

    private final HttpClient httpClient;
    private final UriBuilder uriBuilder;

    @Inject
    public DataFeedClient(@DataFeed HttpClient httpClient, @DataFeed UriBuilder uriBuilder) {
        this.httpClient = httpClient;
        this.uriBuilder = uriBuilder;
    }


    /**
     * The URI comes from UriBuilder, which throws if the stock name or date makes an invalid URI.
     */
    public Observable<ReceivedResponse> get(String stockName, LocalDate date) {
        URI uri = uriBuilder.stockPrice(stockName, date);
        LOGGER.debug("sending request: {}", uri);
        // The same pattern is used for stock names and dates, and only the URI differs between the
        // three methods.
        return RxRatpack.observe(httpClient.request(uri, request -> request.method(HttpMethod.GET.name())));
    }

    public Observable<ReceivedResponse> getAllStocks() {
        URI uri = uriBuilder.stockNames();
        LOGGER.debug("sending request: {}", uri);
        return RxRatpack.observe(httpClient.request(uri, request -> request.method(HttpMethod.GET.name())));
    }

    public Observable<ReceivedResponse> getDates() {
        URI uri = uriBuilder.dates();
        LOGGER.debug("sending request: {}", uri);
        return RxRatpack.observe(httpClient.request(uri, request -> request.method(HttpMethod.GET.name())));
    }
}
