/*
 * Specialises HttpClientSupplier for the data feed by supplying its @DataFeed configuration and
 * SSL-engine suppliers.
 */
package io.mstream.trader.simulation.stocks.datafeed.client;

import io.mstream.trader.commons.config.model.DownstreamService;
import io.mstream.trader.commons.http.client.HttpClientSupplier;
import io.mstream.trader.simulation.stocks.datafeed.api.DataFeed;

import java.util.function.Supplier;

import javax.inject.Inject;
import javax.net.ssl.SSLEngine;

class DataFeedHttpClientSupplier extends HttpClientSupplier {

    /**
     * The qualified SSL supplier resolves to DataFeedSslEngineSupplier through
     * DataFeedClientModule.
     */
    @Inject
    public DataFeedHttpClientSupplier(
            @DataFeed final Supplier<DownstreamService> configSupplier,
            @DataFeed final Supplier<SSLEngine> sslEngineSupplier) {

        super(configSupplier, sslEngineSupplier, 2);

    }

}
