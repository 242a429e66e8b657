/*
 * Installs the Thread annotation as a Guice scope, backed by a new ThreadScope.
 */
package io.mstream.trader.commons.guice.scope;

import com.google.inject.AbstractModule;

public class ThreadScopeModule extends AbstractModule {

    @Override
    protected void configure() {
        // This instance is separate from CustomScopes.THREAD, so the two do not share state.
        bindScope(Thread.class, new ThreadScope());
    }
}
