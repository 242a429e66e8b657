/*
 * Provides a Guice type key for Action<Chain>, which keeps the generic argument that erasure
 * drops.
 */
package io.mstream.trader.commons.ratpack.guice;

import com.google.inject.TypeLiteral;

import ratpack.func.Action;
import ratpack.handling.Chain;

public interface Bindings {

    TypeLiteral<Action<Chain>> CHAIN_ACTION_TYPE = new TypeLiteral<Action<Chain>>() {
    };
}
