/*
 * Guice wiring for Quandl access: single instances of QuandlClient, UriBuilder and the repository,
 * plus the @Quandl date formatter, SSL engine supplier and HTTP client supplier they need.
 */
package io.mstream.trader.datafeed.stocks.quandl;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.google.inject.TypeLiteral;

import io.mstream.trader.datafeed.stocks.StocksRepository;
import io.netty.buffer.ByteBuf;
import io.reactivex.netty.protocol.http.client.HttpClient;

import java.time.format.DateTimeFormatter;
import java.util.function.Supplier;

import javax.net.ssl.SSLEngine;

public class QuandlModule extends AbstractModule {

    /**
     * TypeLiteral keeps the generic argument that a plain Class literal would erase, so
     * Supplier<SSLEngine> becomes a distinct binding key.
     */
    private static final TypeLiteral<Supplier<SSLEngine>> SSL_ENGINE_SUPPLIER = new TypeLiteral<Supplier<SSLEngine>>() {
    };

    private static final TypeLiteral<Supplier<HttpClient<ByteBuf, ByteBuf>>> HTTP_CLIENT_SUPPLIER = new TypeLiteral<Supplier<HttpClient<ByteBuf, ByteBuf>>>() {
    };

    @Override
    protected void configure() {
        bind(QuandlClient.class)
                .in(Scopes.SINGLETON);

        // Every StocksRepository injection gets the Quandl-backed repository.
        bind(StocksRepository.class)
                .to(QuandlStockRepository.class)
                .in(Scopes.SINGLETON);

        // Four-digit year, two-digit month and two-digit day joined by dashes; UriBuilder uses it
        // for end_date.
        bind(DateTimeFormatter.class)
                .annotatedWith(Quandl.class)
                .toInstance(DateTimeFormatter.ofPattern("yyyy-MM-dd"));

        bind(UriBuilder.class)
                .in(Scopes.SINGLETON);

        bind(SSL_ENGINE_SUPPLIER)
                .annotatedWith(Quandl.class)
                .to(QuandlSslEngineSupplier.class)
                .in(Scopes.SINGLETON);

        bind(HTTP_CLIENT_SUPPLIER)
                .annotatedWith(Quandl.class)
                .to(QuandlHttpClientSupplier.class)
                .in(Scopes.SINGLETON);
    }

}
