/*
 * Provides a supplier that rebuilds an AES key from the @Secret string on every call.
 */
package io.mstream.trader.simulation.security;

import java.util.function.Supplier;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Provider;

class SecretKeySupplierProvider implements Provider<Supplier<SecretKey>> {

    private final Supplier<String> secretSupplier;

    @Inject
    SecretKeySupplierProvider(@Secret Supplier<String> secretSupplier) {
        this.secretSupplier = secretSupplier;
    }

    @Override
    public Supplier<SecretKey> get() {
        return () -> {
            // getBytes() uses the platform charset, so the key length equals the encoded byte
            // count; a 16-character ASCII secret gives 16 bytes, a valid AES-128 key.
            final byte[] secretBytes = secretSupplier.get().getBytes();
            return new SecretKeySpec(secretBytes, "AES");
        };
    }
}
