/*
 * Supplies cucumber-guice with its injector. The injector combines the scenario scope, the
 * TestCommonsModule for the service name and test type, and a service's own module. A subclass
 * passes those three values to the constructor.
 */
package io.mstream.trader.commons.test.guice;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.google.inject.Stage;

import cucumber.api.guice.CucumberModules;
import cucumber.runtime.java.guice.InjectorSource;

public abstract class AbstractTestInjector implements InjectorSource {

    private final String serviceName;

    private final String testType;

    private final Module testModule;

    protected AbstractTestInjector(String serviceName, String testType, Module testModule) {
        this.serviceName = serviceName;
        this.testType = testType;
        this.testModule = testModule;
    }

    @Override
    public Injector getInjector() {
        // In Stage.PRODUCTION Guice creates singletons when the injector is built, so setup
        // failures surface before any scenario runs.
        return Guice.createInjector(Stage.PRODUCTION,
                CucumberModules.SCENARIO,
                new TestCommonsModule(serviceName, testType),
                testModule);
    }
}
