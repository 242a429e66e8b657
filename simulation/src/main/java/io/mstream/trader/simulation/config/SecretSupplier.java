/*
 * Supplies just the secret string, picked out of the application config by the selector passed to
 * SubConfigSupplier.
 */
package io.mstream.trader.simulation.config;

import io.mstream.trader.commons.config.supplier.ConfigSupplier;
import io.mstream.trader.commons.config.supplier.SubConfigSupplier;

import javax.inject.Inject;

public class SecretSupplier extends SubConfigSupplier<AppConfig, String> {

    @Inject
    protected SecretSupplier(final ConfigSupplier<AppConfig> configSupplier) {
        super(configSupplier, config -> config.getSecret());
    }

}
