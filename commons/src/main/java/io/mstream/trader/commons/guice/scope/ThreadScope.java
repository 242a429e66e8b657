package io.mstream.trader.commons.guice.scope;

import com.google.inject.Key;
import com.google.inject.Provider;
import com.google.inject.Scope;

/**
 * Holds one instance per thread, for types such as DecimalFormat that threads can't share.
 */
public class ThreadScope implements Scope {

    @Override
    public <T> Provider<T> scope(Key<T> key, Provider<T> unscoped) {
        ThreadLocal<T> instances = ThreadLocal.withInitial(unscoped::get);
        return instances::get;
    }

    @Override
    public String toString() {
        return "ThreadScope";
    }
}
