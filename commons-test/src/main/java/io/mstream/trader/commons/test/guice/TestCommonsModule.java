/*
 * Wires the shared test infrastructure for one service. The constructor reads the service and mock
 * server addresses from system properties. It also points RestAssured's static baseURI and config
 * at the service, so it affects every RestAssured call in the JVM. configure then starts a Curator
 * client for ZooKeeper and registers the per-scenario TestContext, MockServer client and step
 * classes. It also registers singleton FreeMarker config, application name and version.
 */
package io.mstream.trader.commons.test.guice;

import com.google.inject.AbstractModule;

import cucumber.runtime.java.guice.ScenarioScoped;

import freemarker.template.Configuration;

import io.mstream.trader.commons.config.Application;
import io.mstream.trader.commons.config.ApplicationName;
import io.mstream.trader.commons.config.ApplicationVersionProvider;
import io.mstream.trader.commons.config.model.Version;
import io.mstream.trader.commons.test.MockServer;
import io.mstream.trader.commons.test.Socket;
import io.mstream.trader.commons.test.TestContext;
import io.mstream.trader.commons.test.cucumber.CachingStepdefs;
import io.mstream.trader.commons.test.cucumber.CommonStepDefs;
import io.mstream.trader.commons.test.cucumber.MonitoringStepDefs;
import io.mstream.trader.commons.test.util.date.DateModule;
import io.mstream.trader.commons.test.zookeeper.ZookeeperBootstrap;
import io.mstream.trader.commons.utils.Preconditions;

import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.retry.ExponentialBackoffRetry;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.mockserver.client.server.MockServerClient;

import static com.google.inject.Scopes.SINGLETON;
import static io.mstream.trader.commons.utils.Preconditions.checkNotEmpty;
import static io.restassured.RestAssured.baseURI;
import static io.restassured.RestAssured.config;
import static io.restassured.config.HttpClientConfig.httpClientConfig;
import static java.lang.Integer.parseInt;
import static org.apache.curator.framework.CuratorFrameworkFactory.newClient;

public class TestCommonsModule extends AbstractModule {

    private static final String SERVICE_ADDRESS_PROPERTY_NAME = "SERVICE_ADDRESS";

    private static final String SERVICE_PORT_PROPERTY_NAME = "SERVICE_PORT";

    private static final String MOCK_ADDRESS_PROPERTY_NAME = "MOCK_ADDRESS";

    private static final String MOCK_SERVER_PORT_PROPERTY_NAME = "MOCK_SERVER_PORT";

    private static final String ZK_CONNECTION_STRING_PROPERTY_NAME = "ZK_CONNECTION_STRING";

    private final String applicationName;

    private final String testType;

    private final String mockServerAddress;

    private final String mockServerPort;

    /**
     * Each property value goes to checkNotEmpty with its name before use; the ports are parsed
     * with parseInt, which throws NumberFormatException on text like "abc".
     */
    public TestCommonsModule(String applicationName, String testType) {
        this.applicationName = applicationName;
        this.testType = testType;

        final String serviceAddress = System.getProperty(SERVICE_ADDRESS_PROPERTY_NAME);
        final String servicePort = System.getProperty(SERVICE_PORT_PROPERTY_NAME);
        this.mockServerAddress = System.getProperty(MOCK_ADDRESS_PROPERTY_NAME);
        this.mockServerPort = System.getProperty(MOCK_SERVER_PORT_PROPERTY_NAME);

        Preconditions.checkNotEmpty(SERVICE_ADDRESS_PROPERTY_NAME, serviceAddress);
        Preconditions.checkNotEmpty(SERVICE_PORT_PROPERTY_NAME, servicePort);
        Preconditions.checkNotEmpty(MOCK_ADDRESS_PROPERTY_NAME, mockServerAddress);
        Preconditions.checkNotEmpty(MOCK_SERVER_PORT_PROPERTY_NAME, mockServerPort);

        // Milliseconds, used for three limits: waiting for a pooled connection, opening a
        // connection, and waiting for data on the socket.
        final int httpTimeout = 5000;
        // rest-assured takes only an AbstractHttpClient, which reads its timeouts from its params.
        final HttpParams httpParams = new BasicHttpParams();
        httpParams.setLongParameter(ClientPNames.CONN_MANAGER_TIMEOUT, httpTimeout);
        HttpConnectionParams.setConnectionTimeout(httpParams, httpTimeout);
        HttpConnectionParams.setSoTimeout(httpParams, httpTimeout);

        baseURI = String.format("http://%s:%d", serviceAddress, parseInt(servicePort));
        // the configuration is immutable, so the derived one has to be stored back
        // a client for each request, which rest-assured shuts down once the response is read
        config = config().httpClient(httpClientConfig().httpClientFactory(() -> new DefaultHttpClient(httpParams)));
    }

    @Override
    protected void configure() {
        // Read here rather than in the constructor, so it is checked only when the injector is
        // built.
        final String zkConnectionString = System.getProperty(ZK_CONNECTION_STRING_PROPERTY_NAME);
        checkNotEmpty(ZK_CONNECTION_STRING_PROPERTY_NAME, zkConnectionString);

        // Every injected type must be bound in this module, in DateModule or in the service's
        // module, which is why the step classes are bound explicitly below.
        binder().requireExplicitBindings();
        install(new DateModule());

        // Retries start from a 1,000 ms base sleep that grows exponentially, for at most 3
        // retries.
        final CuratorFramework curator = newClient(zkConnectionString, new ExponentialBackoffRetry(1_000, 3));
        // Started before binding so the instance handed out is already connecting.
        curator.start();

        bind(CuratorFramework.class).toInstance(curator);
        // Built as soon as the injector is created, not on first injection.
        bind(ZookeeperBootstrap.class).asEagerSingleton();

        // One instance per scenario, shared by all step classes in it, so responses never carry
        // over between scenarios.
        bind(TestContext.class).in(ScenarioScoped.class);

        bind(Socket.class).annotatedWith(MockServer.class).toInstance(new Socket(mockServerAddress, parseInt(mockServerPort)));
        // A new client, and thus a reset, for each scenario.
        bind(MockServerClient.class).toProvider(MockServerClientProvider.class).in(ScenarioScoped.class);

        bind(Configuration.class).toProvider(FreemarkerConfigProvider.class).in(SINGLETON);

        bind(String.class).annotatedWith(ApplicationName.class).toInstance(applicationName);
        // For application "quotes" and test type "integration" the provider gets
        // "quotes-integration-tests"; the resulting Version is built once and shared.
        bind(Version.class).annotatedWith(Application.class).toProvider(new ApplicationVersionProvider(String.format("%s-%s-tests", applicationName, testType))).in(SINGLETON);

        // Scenario-scoped so each scenario gets fresh step instances holding that scenario's
        // TestContext.
        bind(CommonStepDefs.class).in(ScenarioScoped.class);
        bind(MonitoringStepDefs.class).in(ScenarioScoped.class);
        bind(CachingStepdefs.class).in(ScenarioScoped.class);
    }
}
