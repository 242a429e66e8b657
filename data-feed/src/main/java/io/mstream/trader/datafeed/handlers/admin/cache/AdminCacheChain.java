/*
 * Mounts one endpoint: a DELETE on this chain's own path, which is "/admin/caches" as mounted,
 * runs the injected clear-cache handler.
 */
package io.mstream.trader.datafeed.handlers.admin.cache;

import io.mstream.trader.datafeed.handlers.admin.cache.api.ClearCache;

import javax.inject.Inject;

import ratpack.func.Action;
import ratpack.handling.Chain;
import ratpack.handling.Handler;

class AdminCacheChain implements Action<Chain> {

    private final Handler clearCacheHandler;

    @Inject
    AdminCacheChain(@ClearCache Handler clearCacheHandler) {
        this.clearCacheHandler = clearCacheHandler;
    }

    @Override
    public void execute(Chain chain) throws Exception {
        // The empty path matches only the prefix itself, so "/admin/caches/x" is not handled here.
        chain.delete("", this.clearCacheHandler);
    }
}
