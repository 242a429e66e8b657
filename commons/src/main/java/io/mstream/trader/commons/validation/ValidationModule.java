/*
 * Binds both validation factories to their implementations as singletons and installs the
 * parameter validator bindings, so the whole injector shares one factory of each kind.
 */
package io.mstream.trader.commons.validation;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import io.mstream.trader.commons.validation.parameter.ParameterModule;

public class ValidationModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(ValidationResultFactory.class).to(ValidationResultFactoryImpl.class).in(Scopes.SINGLETON);
        bind(ValidationErrorFactory.class).to(ValidationErrorFactoryImpl.class).in(Scopes.SINGLETON);
        install(new ParameterModule());
    }

    // Equal instances are installed once, so a service may install this module more than once.
    @Override
    public boolean equals(Object o) {
        return o instanceof ValidationModule;
    }

    @Override
    public int hashCode() {
        // Every instance hashes alike, matching equals, which treats all instances as equal.
        return ValidationModule.class.hashCode();
    }
}
