/*
 * Routes inside the admin area: paths beginning with "caches" go to the chain injected under
 * @Cache, and any other admin path matches nothing here.
 */
package io.mstream.trader.datafeed.handlers.admin;

import io.mstream.trader.datafeed.handlers.admin.cache.api.Cache;

import javax.inject.Inject;

import ratpack.func.Action;
import ratpack.handling.Chain;

class AdminChain implements Action<Chain> {

    private final Action<Chain> cacheChain;

    @Inject
    public AdminChain(@Cache Action<Chain> cacheChain) {
        this.cacheChain = cacheChain;
    }

    @Override
    public void execute(Chain chain) throws Exception {
        chain.prefix("caches", this.cacheChain);
    }
}
