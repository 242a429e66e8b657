/*
 * Repository contract with no key that emits its values as an RxJava Observable.
 */
package io.mstream.trader.commons.utils.repository;

import rx.Observable;

public interface MultipleRepository<V> {

    Observable<V> getAll();
}
