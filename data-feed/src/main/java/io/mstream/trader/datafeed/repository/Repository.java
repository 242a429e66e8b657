/*
 * Asynchronous lookup by key, emitting one value or an error through a Single.
 */
package io.mstream.trader.datafeed.repository;

import rx.Single;

public interface Repository<K, V> {

    Single<V> get(K key);
}
