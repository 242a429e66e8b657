/*
 * Fetches one stock's price text from Quandl over RxNetty. price builds the URI with UriBuilder
 * and sends a GET on a client from the @Quandl supplier. responseHandler turns the reply into a
 * value or an error: the parsed number on 200, NotFoundException on 404, and a RuntimeException
 * for any other status. Exceptions thrown inside the response lambda reach subscribers as Single
 * errors, which QuandlStockRepository and QuandlHealthCheck then map.
 */
package io.mstream.trader.datafeed.stocks.quandl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.primitives.Bytes;

import io.mstream.trader.commons.utils.exception.NotFoundException;
import io.mstream.trader.commons.utils.exception.ParsingException;
import io.mstream.trader.datafeed.stocks.Stock;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.reactivex.netty.protocol.http.client.HttpClient;
import io.reactivex.netty.protocol.http.client.HttpClientResponse;

import java.io.IOException;
import java.net.URI;
import java.time.LocalDate;
import java.util.function.Supplier;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Single;
import rx.functions.Func1;

public class QuandlClient {

    private static final Logger LOGGER = LoggerFactory.getLogger(QuandlClient.class);

    private final UriBuilder uriBuilder;
    private final ObjectMapper mapper;
    /**
     * Called on every price request; whether it returns a new or a shared client is up to the
     * bound supplier.
     */
    private final Supplier<HttpClient<ByteBuf, ByteBuf>> httpClientSupplier;

    @Inject
    public QuandlClient(UriBuilder uriBuilder,
                        ObjectMapper mapper,
                        @Quandl Supplier<HttpClient<ByteBuf, ByteBuf>> httpClientSupplier) {
        this.uriBuilder = uriBuilder;
        this.mapper = mapper;
        this.httpClientSupplier = httpClientSupplier;
    }

    public Single<String> price(Stock stock, LocalDate date) {
        URI uri = uriBuilder.stockPrice(stock, date);

        // the query carries the api key, so only the path is logged
        LOGGER.debug("sending request: " + uri.getPath());

        // Only the path and query go on the request line; the host and port are those the supplied
        // client was built for.
        return httpClientSupplier.get()
                .createGet(uri.getPath() + "?" + uri.getQuery())
                .flatMap(responseHandler())
                .toSingle();
    }

    private Func1<HttpClientResponse<ByteBuf>, Observable<String>> responseHandler() {
        return response -> {
            int responseStatusCode = response.getStatus().code();

            LOGGER.debug("quandl responds with code " + responseStatusCode);

            switch (responseStatusCode) {
                case 200:
                    // The body's pieces are joined, then JSON pointer /dataset/data/0/1 is read:
                    // first data row, second cell. A missing or non-numeric cell reads as 0.0
                    // rather than failing.
                    return response.getContent().map(ByteBufUtil::getBytes).reduce(Bytes::concat).map(body -> {
                        try {
                            // Double.toString switches to exponent form for values of 10^7 and up,
                            // e.g. 12345678.0 becomes "1.2345678E7"; BigDecimal parses both forms
                            // downstream.
                            return Double.toString(mapper.readTree(body)
                                    .at("/dataset/data/0/1")
                                    .doubleValue());
                        } catch (IOException e) {
                            // A body that fails to parse surfaces as ParsingException, which
                            // QuandlStockRepository wraps in a generic RuntimeException.
                            throw ParsingException.get();
                        }
                    });
                case 404:
                    // Thrown rather than returned; the stream turns it into an error that
                    // QuandlStockRepository recognises by its type.
                    throw NotFoundException.get();
                // E.g. a 500 reply fails with "quandl reponded with status code 500".
                default:
                    throw new RuntimeException(String.format("quandl reponded with status code %d", responseStatusCode));
            }
        };
    }

}
