/*
 * Produces a new random UUID string on each call.
 */
package io.mstream.trader.simulation;

import java.util.UUID;

public class UUIDGenerator implements IdGenerator {

    @Override
    public String get() {
        return UUID.randomUUID().toString();
    }
}
