/*
 * Exposes the data feed service settings as their own supplier by giving SubConfigSupplier a
 * function that picks that part out of the application config.
 */
package io.mstream.trader.simulation.config;

import io.mstream.trader.commons.config.model.DownstreamService;
import io.mstream.trader.commons.config.supplier.ConfigSupplier;
import io.mstream.trader.commons.config.supplier.SubConfigSupplier;

import javax.inject.Inject;

public class DataFeedConfigSupplier extends SubConfigSupplier<AppConfig, DownstreamService> {

    @Inject
    protected DataFeedConfigSupplier(final ConfigSupplier<AppConfig> configSupplier) {
        super(configSupplier, config -> config.getDataFeed());
    }

}
