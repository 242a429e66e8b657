/*
 * Base for picking one random element from a MultipleRepository; each call gathers every element
 * into a list before choosing.
 */
package io.mstream.trader.simulation.repository;

import io.mstream.trader.commons.utils.repository.MultipleRepository;

import java.util.Random;

import rx.Observable;
import rx.Single;

public abstract class RandomGenerator<T> {

    private final MultipleRepository<T> repository;

    private final Random random;

    protected RandomGenerator(MultipleRepository<T> repository, Random random) {
        this.repository = repository;
        this.random = random;
    }

    public Single<T> getRandom() {
        return getRandom(0);
    }

    // the last upperBoundOffset elements are never picked
    public Single<T> getRandom(int upperBoundOffset) {
        // Example: five elements with offset 2 give nextInt(3), picking index 0 to 2. An empty
        // repository or an offset equal to the size makes nextInt(0) throw, and the Single fails
        // with that error.
        return repository.getAll()
                .toList()
                .flatMap(elements -> Observable.just(elements.get(random.nextInt(elements.size() - upperBoundOffset))))
                .toSingle();
    }
}
