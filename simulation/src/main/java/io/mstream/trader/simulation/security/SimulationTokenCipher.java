/*
 * Turns a SimulationToken into an opaque string and back: encrypt serializes, encrypts with AES
 * and Base64-encodes, and decrypt reverses those steps. Encryption failures throw, while
 * decryption failures are logged and yield an empty Optional.
 */
package io.mstream.trader.simulation.security;

import io.mstream.trader.simulation.simulation.SimulationToken;
import io.mstream.trader.simulation.simulation.SimulationTokenSerializer;

import java.util.Base64;
import java.util.Optional;
import java.util.function.Supplier;

import javax.crypto.Cipher;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimulationTokenCipher {

    private static final Logger LOGGER = LoggerFactory.getLogger(SimulationTokenCipher.class);

    private final Supplier<Cipher> encryptionCipherSupplier;

    private final Supplier<Cipher> decryptionCipherSupplier;

    private final SimulationTokenSerializer simulationTokenSerializer;

    @Inject
    public SimulationTokenCipher(@Encryption Supplier<Cipher> encryptionCipherSupplier,
                                 @Decryption Supplier<Cipher> decryptionCipherSupplier,
                                 SimulationTokenSerializer simulationTokenSerializer) {
        this.encryptionCipherSupplier = encryptionCipherSupplier;
        this.decryptionCipherSupplier = decryptionCipherSupplier;
        this.simulationTokenSerializer = simulationTokenSerializer;
    }

    /**
     * Each call takes a new cipher from the supplier; any failure, including cipher setup, is
     * wrapped in one RuntimeException. The Base64 text is ASCII, so reading it as UTF-8 is exact;
     * 16 encrypted bytes give 24 characters.
     */
    public String encrypt(SimulationToken token) {
        final String serializedToken = simulationTokenSerializer.serialize(token);

        try {
            final byte[] encryptedTokenBytes = encryptionCipherSupplier.get().doFinal(serializedToken.getBytes("UTF-8"));
            return new String(Base64.getEncoder().encode(encryptedTokenBytes), "UTF-8");
        } catch (final Exception e) {
            throw new RuntimeException("can't encrypt a simulation token", e);
        }

    }

    /**
     * A null or malformed Base64 string, a cipher setup error or a doFinal failure is logged and
     * returns empty.
     */
    public Optional<SimulationToken> decrypt(String encryptedToken) {
        final String decryptedToken;
        try {
            final byte[] encryptedTokenBytes = Base64.getDecoder().decode(encryptedToken.getBytes("UTF-8"));
            final byte[] decryptedTokenBytes = decryptionCipherSupplier.get().doFinal(encryptedTokenBytes);
            decryptedToken = new String(decryptedTokenBytes, "UTF-8");
        } catch (final Exception e) {
            LOGGER.warn("can't decrypt a simulation token", e);
            return Optional.empty();
        }
        // deserialize runs outside the try, so its exceptions still reach the caller.
        return Optional.of(simulationTokenSerializer.deserialize(decryptedToken));
    }
}
