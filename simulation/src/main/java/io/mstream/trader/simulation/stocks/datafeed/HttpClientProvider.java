/*
 * Supplies the Ratpack HttpClient, built on Netty's default buffer allocator with 16 * 1024 =
 * 16384 passed as the byte limit.
 */
package io.mstream.trader.simulation.stocks.datafeed;

import io.netty.buffer.ByteBufAllocator;

import javax.inject.Provider;

import ratpack.http.client.HttpClient;

class HttpClientProvider implements Provider<HttpClient> {

    @Override
    public HttpClient get() {
        return HttpClient.httpClient(ByteBufAllocator.DEFAULT, 16 * 1024);
    }
}
