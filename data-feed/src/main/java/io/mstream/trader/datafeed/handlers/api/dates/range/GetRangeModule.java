/*
 * Guice module wiring the date range route: it generates the DatesRangeFactory implementation and
 * binds the @GetRange handler as a singleton.
 */
package io.mstream.trader.datafeed.handlers.api.dates.range;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.google.inject.assistedinject.FactoryModuleBuilder;

import io.mstream.trader.datafeed.handlers.api.dates.data.DateRange;
import io.mstream.trader.datafeed.handlers.api.dates.data.DatesRangeFactory;

import ratpack.handling.Handler;

public class GetRangeModule extends AbstractModule {

    @Override
    protected void configure() {
        // Mapping DateRange to itself makes the generated factory call DateRange's injectable
        // constructor, passing the from and to arguments into its matching @Assisted parameters.
        install(new FactoryModuleBuilder()
                .implement(DateRange.class, DateRange.class)
                .build(DatesRangeFactory.class));

        bind(Handler.class)
                .annotatedWith(GetRange.class)
                .to(GetRangeHandler.class)
                .in(Scopes.SINGLETON);
    }
}
