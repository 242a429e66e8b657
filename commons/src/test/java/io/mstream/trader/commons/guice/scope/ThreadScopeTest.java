/*
 * Checks that a binding in CustomScopes.THREAD gives one instance per thread: repeated lookups on
 * the test thread return the same StringBuilder, while another thread gets its own.
 */
package io.mstream.trader.commons.guice.scope;

import com.google.inject.Guice;
import com.google.inject.Injector;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;

import org.junit.Test;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

public class ThreadScopeTest {

    @Test
    public void givesOneInstancePerThread() throws Exception {
        Injector injector = Guice.createInjector(binder -> binder.bind(StringBuilder.class).in(CustomScopes.THREAD));

        StringBuilder here = injector.getInstance(StringBuilder.class);
        // A fresh single-thread executor runs the lookup off the test thread, and get() waits for
        // its answer.
        StringBuilder elsewhere = CompletableFuture
                .supplyAsync(() -> injector.getInstance(StringBuilder.class), Executors.newSingleThreadExecutor())
                .get();

        assertSame(here, injector.getInstance(StringBuilder.class));
        assertNotSame(here, elsewhere);
    }
}
