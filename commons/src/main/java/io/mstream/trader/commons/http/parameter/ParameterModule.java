/*
 * Guice module binding ParametersFactory in singleton scope, without requiring explicit bindings
 * as HttpModule does.
 */
package io.mstream.trader.commons.http.parameter;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

public class ParameterModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(ParametersFactory.class).in(Singleton.class);
    }
}
