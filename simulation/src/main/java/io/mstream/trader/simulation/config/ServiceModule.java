/*
 * Root Guice module for the simulation service. It installs each feature module and adds the
 * bindings that connect configuration parts and id generation to their implementations. Launcher
 * builds the injector from this module alone, so any binding needed at runtime must be reachable
 * from here.
 */
package io.mstream.trader.simulation.config;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.google.inject.TypeLiteral;

import io.mstream.trader.commons.config.ConfigModule;
import io.mstream.trader.commons.config.model.DownstreamService;
import io.mstream.trader.commons.config.supplier.ConfigSupplier;
import io.mstream.trader.commons.utils.cache.CacheModule;
import io.mstream.trader.commons.validation.ValidationModule;
import io.mstream.trader.simulation.IdGenerator;
import io.mstream.trader.simulation.UUIDGenerator;
import io.mstream.trader.simulation.handlers.HandlersModule;
import io.mstream.trader.simulation.handlers.api.simulation.SimulationHandlerModule;
import io.mstream.trader.simulation.security.Secret;
import io.mstream.trader.simulation.security.SecurityModule;
import io.mstream.trader.simulation.simulation.SimulationModule;
import io.mstream.trader.simulation.stocks.StocksModule;
import io.mstream.trader.simulation.stocks.datafeed.DataFeedModule;
import io.mstream.trader.simulation.stocks.datafeed.api.DataFeed;

import java.util.function.Supplier;

public class ServiceModule extends AbstractModule {

    /**
     * Type literals let Guice bind the generic supplier types exactly, keeping Supplier<String>
     * and Supplier<DownstreamService> apart.
     */
    private static final TypeLiteral<ConfigSupplier<AppConfig>> CONFIG_SUPPLIER_TYPE =
            new TypeLiteral<ConfigSupplier<AppConfig>>() {
            };

    private static final TypeLiteral<Supplier<String>> STRING_SUPPLIER_TYPE =
            new TypeLiteral<Supplier<String>>() {
            };

    private static final TypeLiteral<Supplier<DownstreamService>> DOWNSTREAM_SERVICE_SUPPLIER_TYPE =
            new TypeLiteral<Supplier<DownstreamService>>() {
            };

    @Override
    protected void configure() {
        // Passes the name simulation and binds the resulting config as ConfigSupplier<AppConfig>,
        // which SecretSupplier and DataFeedConfigSupplier both need to be constructed.
        install(new ConfigModule("simulation", CONFIG_SUPPLIER_TYPE));
        install(new ValidationModule());
        install(new HandlersModule());
        install(new DataFeedModule());
        install(new SimulationHandlerModule());
        install(new StocksModule());
        install(new SimulationModule());
        install(new SecurityModule());
        // Provides the shared singleton CacheManager that caches are created in.
        install(new CacheModule());

        // One UUIDGenerator instance serves every IdGenerator injection point.
        bind(IdGenerator.class).to(UUIDGenerator.class).in(Scopes.SINGLETON);
        // Qualified with Secret, so only injection points that carry that annotation get this
        // supplier; an unannotated Supplier<String> is not bound here.
        bind(STRING_SUPPLIER_TYPE).annotatedWith(Secret.class).to(SecretSupplier.class);
        // Qualified with DataFeed, so only injection points that carry that annotation get the
        // data feed settings supplier.
        bind(DOWNSTREAM_SERVICE_SUPPLIER_TYPE).annotatedWith(DataFeed.class).to(DataFeedConfigSupplier.class);
    }

}
