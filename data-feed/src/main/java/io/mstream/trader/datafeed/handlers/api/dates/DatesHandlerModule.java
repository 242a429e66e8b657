/*
 * Guice module that installs the range bindings and exposes DatesChain as the chain action marked
 * @Dates; with no scope given, Guice builds a fresh DatesChain for each injection.
 */
package io.mstream.trader.datafeed.handlers.api.dates;

import com.google.inject.AbstractModule;

import io.mstream.trader.commons.ratpack.guice.Bindings;
import io.mstream.trader.datafeed.handlers.api.dates.range.GetRangeModule;

public class DatesHandlerModule extends AbstractModule {

    @Override
    protected void configure() {
        install(new GetRangeModule());
        bind(Bindings.CHAIN_ACTION_TYPE)
                .annotatedWith(Dates.class)
                .to(DatesChain.class);
    }
}
