/*
 * Read-through cache over another single-value repository. A hit returns the cached value at once,
 * and a miss asks the delegate and stores its result on success.
 */
package io.mstream.trader.commons.utils.cache;

import io.mstream.trader.commons.utils.repository.SingleRepository;

import javax.cache.Cache;

import rx.Single;

public class CachedRepository<K, V> implements SingleRepository<K, V> {

    private final SingleRepository<K, V> delegate;
    private final Cache<K, V> cache;

    public CachedRepository(SingleRepository<K, V> delegate, Cache<K, V> cache) {
        this.delegate = delegate;
        this.cache = cache;
    }

    @Override
    public Single<V> get(K key) {
        V value = cache.get(key);
        if (value != null) {
            return Single.just(value);
        } else {
            // Only successful lookups are cached. A failing delegate leaves the cache untouched,
            // so the next call for that key asks the delegate again.
            return delegate.get(key).doOnSuccess(delegateValue -> cache.put(key, delegateValue));
        }
    }
}
