/*
 * Creates a client-mode SSLEngine for the data feed's host and port, reading the URL from
 * configuration on each get. Any failure is rethrown unchecked because Supplier.get cannot declare
 * checked exceptions.
 */
package io.mstream.trader.simulation.stocks.datafeed.client;

import io.mstream.trader.commons.config.model.DownstreamService;
import io.mstream.trader.simulation.stocks.datafeed.api.DataFeed;

import java.net.URI;
import java.util.function.Supplier;

import javax.inject.Inject;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

class DataFeedSslEngineSupplier implements Supplier<SSLEngine> {

    private final Supplier<DownstreamService> configSupplier;

    @Inject
    public DataFeedSslEngineSupplier(@DataFeed Supplier<DownstreamService> configSupplier) {
        this.configSupplier = configSupplier;
    }

    @Override
    public SSLEngine get() {
        final String url = configSupplier.get().getUrl().url();
        try {
            URI uri = new URI(url);
            String host = uri.getHost();
            // getPort returns -1 when the URL has no explicit port; that value is passed on
            // unchanged.
            int port = uri.getPort();

            // Uses the JVM's default SSL context, so its default trust and key material apply.
            SSLContext sslContext = SSLContext.getDefault();
            SSLEngine sslEngine = sslContext.createSSLEngine(host, port);
            // Client mode makes this engine start the handshake as the connecting side.
            sslEngine.setUseClientMode(true);

            return sslEngine;
        } catch (Exception e) {
            throw new RuntimeException("can't create a SSL engine", e);
        }

    }

}
