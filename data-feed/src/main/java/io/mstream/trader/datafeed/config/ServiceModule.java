/*
 * Root Guice module for the data-feed service. It loads configuration under the "data-feed" name,
 * installs the shared and local feature modules, and binds two suppliers derived from that
 * configuration for other modules to inject.
 */
package io.mstream.trader.datafeed.config;

import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;

import io.mstream.trader.commons.config.ConfigModule;
import io.mstream.trader.commons.config.model.DownstreamService;
import io.mstream.trader.commons.config.supplier.ConfigSupplier;
import io.mstream.trader.commons.guice.scope.ThreadScopeModule;
import io.mstream.trader.commons.http.HttpModule;
import io.mstream.trader.commons.ratpack.exception.RatpackModule;
import io.mstream.trader.commons.utils.cache.CacheModule;
import io.mstream.trader.commons.validation.ValidationModule;
import io.mstream.trader.datafeed.cache.repository.RepositoryCacheModule;
import io.mstream.trader.datafeed.handlers.HandlersModule;
import io.mstream.trader.datafeed.stocks.StocksModule;
import io.mstream.trader.datafeed.stocks.quandl.Quandl;

import java.util.function.Supplier;

public class ServiceModule extends AbstractModule {

    /**
     * Anonymous TypeLiteral subclasses keep their generic arguments at runtime, which a plain
     * Class cannot, so Guice can tell Supplier<String> from Supplier<DownstreamService> from
     * ConfigSupplier<AppConfig>.
     */
    private static final TypeLiteral<ConfigSupplier<AppConfig>> CONFIG_SUPPLIER_TYPE = new TypeLiteral<ConfigSupplier<AppConfig>>() {
    };

    private static final TypeLiteral<Supplier<String>> STRING_SUPPLIER_TYPE = new TypeLiteral<Supplier<String>>() {
    };

    private static final TypeLiteral<Supplier<DownstreamService>> DOWNSTREAM_SERVICE_SUPPLIER_TYPE = new TypeLiteral<Supplier<DownstreamService>>() {
    };

    @Override
    protected void configure() {
        // ConfigModule is handed the ConfigSupplier<AppConfig> literal, the same type both
        // sub-suppliers below take in their constructors.
        install(new ConfigModule("data-feed", CONFIG_SUPPLIER_TYPE));
        install(new RatpackModule());
        install(new ValidationModule());
        install(new ThreadScopeModule());
        install(new StocksModule());
        install(new HandlersModule());
        install(new HttpModule());
        install(new CacheModule());
        install(new RepositoryCacheModule());


        // Only injection points qualified with @Quandl receive this binding; an unqualified
        // Supplier<DownstreamService> gets nothing from this module.
        bind(DOWNSTREAM_SERVICE_SUPPLIER_TYPE)
                .annotatedWith(Quandl.class)
                .to(QuandlConfigSupplier.class);

        // No qualifier here, so every unqualified Supplier<String> in the injector receives the
        // API key. A second unqualified Supplier<String> binding would clash when the injector is
        // created.
        bind(STRING_SUPPLIER_TYPE)
                .to(QuandlApiKeySupplier.class);
    }
}
