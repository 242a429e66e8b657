/*
 * Repository contract that looks up one value by key and delivers it as an RxJava Single.
 */
package io.mstream.trader.commons.utils.repository;

import rx.Single;

public interface SingleRepository<K, V> {

    Single<V> get(K key);
}
