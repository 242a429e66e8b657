/*
 * Checks that HttpClientSupplier builds a client when the downstream URL names no port.
 */
package io.mstream.trader.commons.http.client;

import io.mstream.trader.commons.config.model.DownstreamService;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;

public class HttpClientSupplierTest {

    @Test
    public void buildsAClientForAUrlWithoutAPort() {
        // The trailing braces make an anonymous subclass of HttpClientSupplier.
        HttpClientSupplier supplier = new HttpClientSupplier(() -> new DownstreamService("http://localhost"), () -> null, 5) {
        };
        assertNotNull(supplier.get());
    }
}
