package io.mstream.trader.commons.test;

/**
 * A host and port, such as the mock server's.
 */
public class Socket {

    private final String host;
    private final int port;

    public Socket(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
