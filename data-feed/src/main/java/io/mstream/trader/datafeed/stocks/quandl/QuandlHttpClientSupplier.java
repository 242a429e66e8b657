/*
 * HttpClientSupplier preset for Quandl: the base class receives the @Quandl service config, the
 * @Quandl SSL engine supplier and a fixed integer, and builds the clients that QuandlClient uses.
 */
package io.mstream.trader.datafeed.stocks.quandl;

import io.mstream.trader.commons.config.model.DownstreamService;
import io.mstream.trader.commons.http.client.HttpClientSupplier;

import java.util.function.Supplier;

import javax.inject.Inject;
import javax.net.ssl.SSLEngine;

class QuandlHttpClientSupplier extends HttpClientSupplier {

    @Inject
    public QuandlHttpClientSupplier(@Quandl Supplier<DownstreamService> configSupplier,
                                    @Quandl Supplier<SSLEngine> sslEngineSupplier) {
        super(configSupplier, sslEngineSupplier, 2);
    }

}
