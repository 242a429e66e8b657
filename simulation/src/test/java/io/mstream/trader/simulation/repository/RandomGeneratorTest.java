/*
 * Checks that RandomGenerator keeps the last items out of reach. With four items and 2 passed to
 * getRandom, a Random that picks its highest allowed index still yields "b", so "c" and "d" are
 * never chosen.
 */
package io.mstream.trader.simulation.repository;

import java.util.Random;

import org.junit.Test;

import rx.Observable;

import static org.junit.Assert.assertEquals;

public class RandomGeneratorTest {

    @Test
    public void theLastUpperBoundOffsetElementsAreNeverPicked() {
        // draws the highest index it is allowed to
        Random highest = new Random() {
            @Override
            public int nextInt(int bound) {
                // bound minus one is the largest value nextInt(bound) may return.
                return bound - 1;
            }
        };
        RandomGenerator<String> generator = new RandomGenerator<String>(() -> Observable.just("a", "b", "c", "d"), highest) {
        };

        assertEquals("b", generator.getRandom(2).toBlocking().value());
    }
}
