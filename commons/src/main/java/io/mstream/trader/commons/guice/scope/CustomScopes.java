/*
 * Holds a shared ThreadScope instance for code that needs the scope object directly.
 */
package io.mstream.trader.commons.guice.scope;

import com.google.inject.Scope;

public interface CustomScopes {

    Scope THREAD = new ThreadScope();
}
