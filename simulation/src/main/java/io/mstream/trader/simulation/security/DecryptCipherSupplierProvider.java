/*
 * Provides a supplier that builds a new AES cipher in decrypt mode on every get(), keyed by a
 * fresh call to the injected key supplier.
 */
package io.mstream.trader.simulation.security;

import java.util.function.Supplier;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.inject.Inject;
import javax.inject.Provider;

class DecryptCipherSupplierProvider implements Provider<Supplier<Cipher>> {

    private final Supplier<SecretKey> secretKeySupplier;

    @Inject
    public DecryptCipherSupplierProvider(Supplier<SecretKey> secretKeySupplier) {
        this.secretKeySupplier = secretKeySupplier;
    }

    @Override
    public Supplier<Cipher> get() {
        return () -> {
            try {
                // Any failure here, such as a key length AES rejects (it accepts 16, 24 or 32
                // bytes), is rethrown unchecked because Supplier.get cannot throw checked
                // exceptions.
                final Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, secretKeySupplier.get());
                return cipher;
            } catch (final Exception e) {
                throw new RuntimeException("can't initialize a cipher", e);
            }
        };
    }
}
