/*
 * Empties every injected JCache cache and then answers with status 204 and no body.
 */
package io.mstream.trader.datafeed.handlers.admin.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.cache.Cache;
import javax.inject.Inject;

import ratpack.handling.Context;
import ratpack.handling.Handler;

class ClearCacheHandler implements Handler {

    private final Map<String, Cache> caches;

    @Inject
    ClearCacheHandler(Map<String, Cache> caches) {
        // Copies the map into a read-only one, so later changes to the injected map don't change
        // the set of caches cleared.
        this.caches = Collections.unmodifiableMap(new HashMap<>(caches));
    }

    @Override
    public void handle(Context context) throws Exception {
        // With an empty map nothing is cleared, and the 204 is still sent.
        this.caches.values().forEach(Cache::clear);
        context.getResponse().status(204).send();
    }
}
