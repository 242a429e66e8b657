/*
 * Guice module for Cucumber functional tests that reads the tested service's and mock server's
 * address and port from JVM system properties and binds the shared test collaborators. The
 * constructor reads and checks all four properties and stores the mock server values. It also
 * points RestAssured at the service. configure() later builds the mock server Socket from the
 * stored values, so a bad port only surfaces when the injector is created.
 */
package io.mstream.trader.commons.test.guice;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

import cucumber.runtime.java.guice.ScenarioScoped;

import freemarker.template.Configuration;

import io.mstream.trader.commons.config.ApplicationVersionProvider;
import io.mstream.trader.commons.config.model.Version;
import io.mstream.trader.commons.test.MockServer;
import io.mstream.trader.commons.test.Socket;
import io.mstream.trader.commons.test.TestContext;
import io.mstream.trader.commons.test.util.date.DateModule;
import io.mstream.trader.commons.utils.Preconditions;
import io.restassured.RestAssured;

import org.mockserver.client.server.MockServerClient;

public class CommonsModule
        extends AbstractModule {

    /**
     * Keys of system properties, usually passed with -D, that are read once in the constructor.
     */
    private static final String SERVICE_ADDRESS_PROPERTY_NAME = "SERVICE_ADDRESS";
    private static final String SERVICE_PORT_PROPERTY_NAME = "SERVICE_PORT";

    private static final String MOCK_ADDRESS_PROPERTY_NAME = "MOCK_ADDRESS";
    private static final String MOCK_SERVER_PORT_PROPERTY_NAME = "MOCK_SERVER_PORT";

    private final String projectName;
    private final String mockServerAddress;
    private final String mockServerPort;

    public CommonsModule(String projectName) {
        this.projectName = projectName;

        String serviceAddress = System.getProperty(SERVICE_ADDRESS_PROPERTY_NAME);
        String servicePort = System.getProperty(SERVICE_PORT_PROPERTY_NAME);

        this.mockServerAddress = System.getProperty(MOCK_ADDRESS_PROPERTY_NAME);
        this.mockServerPort = System.getProperty(MOCK_SERVER_PORT_PROPERTY_NAME);

        // All four properties are checked here, before either port string reaches
        // Integer.parseInt.
        Preconditions.checkNotEmpty(SERVICE_ADDRESS_PROPERTY_NAME, serviceAddress);
        Preconditions.checkNotEmpty(SERVICE_PORT_PROPERTY_NAME, servicePort);

        Preconditions.checkNotEmpty(MOCK_ADDRESS_PROPERTY_NAME, mockServerAddress);
        Preconditions.checkNotEmpty(MOCK_SERVER_PORT_PROPERTY_NAME, mockServerPort);

        RestAssured.baseURI = String.format("http://%s:%d", serviceAddress, Integer.parseInt(servicePort));
    }

    @Override
    protected void configure() {
        // Any injected type not bound here or in DateModule makes injector creation fail instead
        // of being bound just in time.
        binder().requireExplicitBindings();

        install(new DateModule());

        // Each Cucumber scenario gets a fresh instance, so state never carries over between
        // scenarios.
        bind(TestContext.class)
                .in(ScenarioScoped.class);

        // toInstance shares this one Socket across all scenarios.
        bind(Socket.class)
                .annotatedWith(MockServer.class)
                .toInstance(new Socket(this.mockServerAddress, Integer.parseInt(this.mockServerPort)));

        // Each scenario gets its own client.
        bind(MockServerClient.class)
                .toProvider(MockServerClientProvider.class)
                .in(ScenarioScoped.class);

        bind(Configuration.class)
                .toProvider(FreemarkerConfigProvider.class)
                .in(Scopes.SINGLETON);

        // E.g. projectName "orders" gives "orders-functional-tests".
        bind(Version.class)
                .toProvider(new ApplicationVersionProvider(String.format("%s-functional-tests", projectName)))
                .in(Scopes.SINGLETON);
    }
}
