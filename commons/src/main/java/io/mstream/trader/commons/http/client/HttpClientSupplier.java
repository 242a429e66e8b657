/*
 * Builds an RxNetty HTTP client for a downstream service on each get call. The configured URL
 * gives the host and port, and reads time out after the given seconds. https URLs are secured with
 * an engine from the SSL engine supplier.
 */
package io.mstream.trader.commons.http.client;

import io.mstream.trader.commons.config.model.DownstreamService;
import io.netty.buffer.ByteBuf;
import io.reactivex.netty.protocol.http.client.HttpClient;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.URI;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.inject.Inject;
import javax.net.ssl.SSLEngine;

public abstract class HttpClientSupplier implements Supplier<HttpClient<ByteBuf, ByteBuf>> {

    private final Supplier<DownstreamService> configSupplier;
    private final Supplier<SSLEngine> sslEngineSupplier;

    private final int timeoutInSeconds;

    @Inject
    public HttpClientSupplier(final Supplier<DownstreamService> configSupplier,
                              final Supplier<SSLEngine> sslEngineSupplier,
                              final int timeoutInSeconds) {
        this.configSupplier = configSupplier;
        this.sslEngineSupplier = sslEngineSupplier;
        this.timeoutInSeconds = timeoutInSeconds;
    }

    @Override
    public HttpClient<ByteBuf, ByteBuf> get() {
        // The config is read again on each call, so a changed URL takes effect with the next
        // client built.
        final DownstreamService downstreamService = configSupplier.get();

        // URI.create throws IllegalArgumentException on a malformed URL, and a URL without a host
        // makes getHost null.
        final URI uri = URI.create(downstreamService.getUrl().url());
        final String host = uri.getHost();
        // getPort is -1 when the URL has no explicit port: the scheme's default port is taken.
        final int port = uri.getPort() != -1 ? uri.getPort() : "https".equals(uri.getScheme()) ? 443 : 80;

        final SocketAddress serviceAddress = new InetSocketAddress(host, port);
        // The timeout covers reads only; no connect timeout is set here.
        HttpClient<ByteBuf, ByteBuf> httpClient = HttpClient.newClient(serviceAddress)
                .readTimeOut(timeoutInSeconds, TimeUnit.SECONDS);

        if ("https".equals(uri.getScheme())) {
            // Each https client gets a new SSLEngine; http URLs never touch the supplier.
            httpClient = httpClient.secure(sslEngineSupplier.get());
        }

        return httpClient;
    }
}
