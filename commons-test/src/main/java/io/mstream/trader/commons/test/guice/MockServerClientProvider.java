/*
 * Builds a MockServer client for the host and port of the Socket bound under @MockServer.
 */
package io.mstream.trader.commons.test.guice;

import io.mstream.trader.commons.test.MockServer;
import io.mstream.trader.commons.test.Socket;

import javax.inject.Inject;
import javax.inject.Provider;

import org.mockserver.client.server.MockServerClient;

public class MockServerClientProvider implements Provider<MockServerClient> {

    private final Socket socket;

    @Inject
    public MockServerClientProvider(@MockServer Socket socket) {
        this.socket = socket;
    }

    @Override
    public MockServerClient get() {
        // reset clears earlier expectations. Since the binding is scenario-scoped, each scenario
        // starts against an empty mock server.
        return new MockServerClient(socket.getHost(), socket.getPort()).reset();
    }
}
