/*
 * Monitoring steps: two When steps issue GETs to the version and health endpoints and store the
 * ValidatableResponse in the scenario's TestContext. A Then step compares the response's "value"
 * field with the Version injected under @Application. That Version comes from
 * ApplicationVersionProvider in TestCommonsModule, named after the application and test type.
 */
package io.mstream.trader.commons.test.cucumber;

import cucumber.api.java.en.Then;
import cucumber.api.java.en.When;

import io.mstream.trader.commons.config.Application;
import io.mstream.trader.commons.config.model.Version;
import io.mstream.trader.commons.test.TestContext;

import javax.inject.Inject;

import static io.restassured.RestAssured.when;
import static org.hamcrest.CoreMatchers.equalTo;
import static org.hamcrest.CoreMatchers.is;

public class MonitoringStepDefs {

    private static final String VERSION_PATH = "/monitoring/version";

    private static final String HEALTH_CHECK_PATH = "/monitoring/health";

    private final TestContext testContext;

    private final Version version;

    @Inject
    public MonitoringStepDefs(TestContext testContext, @Application Version version) {
        this.testContext = testContext;
        this.version = version;
    }

    @When("^I request the service version$")
    public void i_request_the_service_version() throws Throwable {
        testContext.setServiceResponse(
                when().
                        get(VERSION_PATH).
                        then()
        );
    }


    /**
     * Needs the version request to have run first; otherwise getServiceResponse returns null.
     */
    @Then("^version should have a proper value$")
    public void version_should_have_a_proper_value() throws Throwable {
        testContext.getServiceResponse().
                body("value", is(equalTo(version.getValue())));
    }

    /**
     * Only stores the response; the status is checked by a separate step such as CommonStepDefs'
     * status check.
     */
    @When("^I request the service for a health check$")
    public void i_request_service_for_health_check() throws Throwable {
        testContext.setServiceResponse(
                when().
                        get(HEALTH_CHECK_PATH).
                        then()
        );
    }

}
