package io.mstream.trader.commons.test.junit;

import cucumber.api.junit.Cucumber;

import java.net.URI;

import org.apache.curator.test.TestingServer;
import org.junit.runner.notification.RunNotifier;
import org.mockserver.integration.ClientAndServer;

import ratpack.test.MainClassApplicationUnderTest;

/**
 * Runs a service's features against the service started in this JVM from its launcher, with an
 * in-process ZooKeeper and a MockServer standing in for its downstream service. They start before
 * cucumber builds the test injector, which reads their addresses from the system properties set
 * here. Subclasses name the launcher and the MockServer's port, the one their config.json names.
 */
public abstract class ServiceCucumber extends Cucumber {

    private static TestingServer zookeeper;
    private static ClientAndServer mockServer;
    private static MainClassApplicationUnderTest service;

    protected ServiceCucumber(Class<?> testClass, Class<?> launcher, int mockServerPort) throws Exception {
        super(start(testClass, launcher, mockServerPort));
    }

    private static Class<?> start(Class<?> testClass, Class<?> launcher, int mockServerPort) throws Exception {
        zookeeper = new TestingServer();
        mockServer = ClientAndServer.startClientAndServer(mockServerPort);
        System.setProperty("ZK_CONNECTION_STRING", zookeeper.getConnectString());
        service = new MainClassApplicationUnderTest(launcher);
        URI address = service.getAddress();
        System.setProperty("SERVICE_ADDRESS", address.getHost());
        System.setProperty("SERVICE_PORT", String.valueOf(address.getPort()));
        System.setProperty("MOCK_ADDRESS", "localhost");
        System.setProperty("MOCK_SERVER_PORT", String.valueOf(mockServerPort));
        return testClass;
    }

    @Override
    public void run(RunNotifier notifier) {
        try {
            super.run(notifier);
        } finally {
            service.close();
            mockServer.stop();
            try {
                zookeeper.close();
            } catch (Exception e) {
                throw new IllegalStateException("can't stop ZooKeeper", e);
            }
        }
    }
}
