/*
 * Exposes just the API key of the loaded configuration as its own supplier: SubConfigSupplier gets
 * the whole-config supplier plus the getter that extracts the key.
 */
package io.mstream.trader.datafeed.config;

import io.mstream.trader.commons.config.supplier.ConfigSupplier;
import io.mstream.trader.commons.config.supplier.SubConfigSupplier;

import javax.inject.Inject;

class QuandlApiKeySupplier extends SubConfigSupplier<AppConfig, String> {

    @Inject
    protected QuandlApiKeySupplier(ConfigSupplier<AppConfig> configSupplier) {
        super(configSupplier, AppConfig::getQuandlApiKey);
    }
}
