/*
 * String supplier given its own type; ServiceModule binds it to UUIDGenerator.
 */
package io.mstream.trader.simulation;

import java.util.function.Supplier;

public interface IdGenerator extends Supplier<String> {

}
