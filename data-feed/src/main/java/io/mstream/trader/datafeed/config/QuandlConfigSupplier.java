/*
 * Same pattern for the downstream service entry: the base class gets the whole-config supplier
 * plus AppConfig::getQuandl, so consumers can depend on only that one setting.
 */
package io.mstream.trader.datafeed.config;

import io.mstream.trader.commons.config.model.DownstreamService;
import io.mstream.trader.commons.config.supplier.ConfigSupplier;
import io.mstream.trader.commons.config.supplier.SubConfigSupplier;

import javax.inject.Inject;

class QuandlConfigSupplier extends SubConfigSupplier<AppConfig, DownstreamService> {

    @Inject
    protected QuandlConfigSupplier(ConfigSupplier<AppConfig> configSupplier) {
        super(configSupplier, AppConfig::getQuandl);
    }
}
