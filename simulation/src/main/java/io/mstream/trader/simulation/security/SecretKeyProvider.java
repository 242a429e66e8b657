/*
 * Produces a random AES secret key, and each get call generates a different one, so the encrypting
 * and decrypting sides need the same returned instance.
 */
package io.mstream.trader.simulation.security;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.inject.Provider;

class SecretKeyProvider implements Provider<SecretKey> {

    @Override
    public SecretKey get() {
        KeyGenerator keyGenerator;
        try {
            keyGenerator = KeyGenerator.getInstance("AES");
        } catch (Exception e) {
            throw new RuntimeException("can't initialize a key generator");
        }

        // Fixes the key length at 128 bits rather than leaving it to the provider's default.
        keyGenerator.init(128);
        return keyGenerator.generateKey();
    }
}
