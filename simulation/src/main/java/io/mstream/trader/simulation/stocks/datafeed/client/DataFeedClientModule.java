/*
 * Guice module for the client layer: binds DataFeedClient, UriBuilder, the SSL-engine and
 * HTTP-client suppliers and the three response handlers, all as singletons. The
 * @DataFeed-qualified keys here match the qualified constructor parameters of DataFeedClient and
 * DataFeedHttpClientSupplier.
 */
package io.mstream.trader.simulation.stocks.datafeed.client;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.google.inject.TypeLiteral;

import io.mstream.trader.simulation.stocks.datafeed.api.DataFeed;
import io.netty.buffer.ByteBuf;
import io.reactivex.netty.protocol.http.client.HttpClient;

import java.util.function.Supplier;

import javax.net.ssl.SSLEngine;

public class DataFeedClientModule extends AbstractModule {

    /**
     * Anonymous TypeLiteral subclasses keep the full generic type, letting Guice bind
     * Supplier<SSLEngine> and Supplier<HttpClient<ByteBuf, ByteBuf>> as distinct keys.
     */
    private static final TypeLiteral<Supplier<SSLEngine>> SSL_ENGINE_SUPPLIER = new TypeLiteral<Supplier<SSLEngine>>() {
    };
    private static final TypeLiteral<Supplier<HttpClient<ByteBuf, ByteBuf>>> HTTP_CLIENT_SUPPLIER = new TypeLiteral<Supplier<HttpClient<ByteBuf, ByteBuf>>>() {
    };

    @Override
    protected void configure() {
        bind(DataFeedClient.class)
                .in(Scopes.SINGLETON);
        // Maps the qualified key onto the class itself, so @DataFeed UriBuilder injections get the
        // one instance built by its @Inject constructor.
        bind(UriBuilder.class)
                .annotatedWith(DataFeed.class)
                .to(UriBuilder.class)
                .in(Scopes.SINGLETON);
        bind(SSL_ENGINE_SUPPLIER)
                .annotatedWith(DataFeed.class)
                .to(DataFeedSslEngineSupplier.class)
                .in(Scopes.SINGLETON);
        bind(HTTP_CLIENT_SUPPLIER)
                .annotatedWith(DataFeed.class)
                .to(DataFeedHttpClientSupplier.class)
                .in(Scopes.SINGLETON);
        bind(PriceResponseHandler.class)
                .in(Scopes.SINGLETON);
        bind(DatesResponseHandler.class)
                .in(Scopes.SINGLETON);
        bind(StocksResponseHandler.class)
                .in(Scopes.SINGLETON);
    }

}
