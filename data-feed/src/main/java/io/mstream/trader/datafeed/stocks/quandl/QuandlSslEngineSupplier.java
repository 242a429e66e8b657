/*
 * Creates a client-mode SSLEngine for the configured Quandl URL's host and port from the JVM's
 * default SSLContext, reading the config again on every get.
 */
package io.mstream.trader.datafeed.stocks.quandl;

import io.mstream.trader.commons.config.model.DownstreamService;

import java.net.URI;
import java.util.function.Supplier;

import javax.inject.Inject;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

class QuandlSslEngineSupplier implements Supplier<SSLEngine> {

    private final Supplier<DownstreamService> configSupplier;

    @Inject
    public QuandlSslEngineSupplier(@Quandl Supplier<DownstreamService> configSupplier) {
        this.configSupplier = configSupplier;
    }

    @Override
    public SSLEngine get() {
        String url = configSupplier.get()
                .getUrl()
                .url();

        try {
            URI uri = new URI(url);
            String host = uri.getHost();
            // URI.getPort() yields -1 when the URL names no port; that value is passed on
            // unchanged.
            int port = uri.getPort();

            SSLContext sslContext = SSLContext.getDefault();
            SSLEngine sslEngine = sslContext.createSSLEngine(host, port);
            sslEngine.setUseClientMode(true);
            return sslEngine;
        } catch (Exception e) {
            throw new RuntimeException("can't create a SSL engine", e);
        }
    }

}
