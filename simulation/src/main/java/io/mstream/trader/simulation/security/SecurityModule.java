/*
 * Wires the token encryption chain: one key supplier shared by both cipher suppliers, which differ
 * only by the @Encryption and @Decryption annotations, with SimulationTokenCipher built on top.
 */
package io.mstream.trader.simulation.security;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.google.inject.TypeLiteral;

import java.util.function.Supplier;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public class SecurityModule extends AbstractModule {

    /**
     * TypeLiterals keep the generic argument that erasure would drop, letting Guice tell
     * Supplier<Cipher> from Supplier<SecretKey>.
     */
    private final static TypeLiteral<Supplier<Cipher>> CIPHER_SUPPLIER_TYPE = new TypeLiteral<Supplier<Cipher>>(){};

    private final static TypeLiteral<Supplier<SecretKey>> SECRET_KEY_SUPPLIER_TYPE = new TypeLiteral<Supplier<SecretKey>>(){};

    @Override
    protected void configure() {
        bind(SECRET_KEY_SUPPLIER_TYPE).toProvider(SecretKeySupplierProvider.class).in(Scopes.SINGLETON);
        bind(CIPHER_SUPPLIER_TYPE).annotatedWith(Encryption.class).toProvider(EncryptCipherSupplierProvider.class).in(Scopes.NO_SCOPE);
        bind(CIPHER_SUPPLIER_TYPE).annotatedWith(Decryption.class).toProvider(DecryptCipherSupplierProvider.class).in(Scopes.NO_SCOPE);
        bind(SimulationTokenCipher.class).in(Scopes.NO_SCOPE);
    }
}
