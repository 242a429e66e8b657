/*
 * Supplies a new AES cipher in decrypt mode on each get call, keyed with the injected secret key,
 * so callers never share cipher state.
 */
package io.mstream.trader.simulation.security;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.inject.Inject;
import javax.inject.Provider;

class DecryptCipherProvider implements Provider<Cipher> {
    
    private final SecretKey secretKey;

    @Inject
    public DecryptCipherProvider(SecretKey secretKey) {
        this.secretKey = secretKey;
    }

    @Override
    public Cipher get() {
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            return cipher;
        } catch (Exception e) {
            // Algorithm lookup or key errors become an unchecked exception with the cause
            // attached.
            throw new RuntimeException("can't initialize a cipher", e);
        }
    }
}
