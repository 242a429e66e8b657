/*
 * Then-steps shared by every service's features, reading the response that an earlier When step
 * left in the scenario's TestContext. A Before hook keeps the Cucumber Scenario so a step can
 * write the response body into the report. One step checks the status code. The other validates
 * the body against a classpath JSON schema and then compares the error names and descriptions with
 * a data table.
 */
package io.mstream.trader.commons.test.cucumber;

import com.google.common.base.Strings;

import cucumber.api.Scenario;
import cucumber.api.java.Before;
import cucumber.api.java.en.Then;

import io.mstream.trader.commons.test.TestContext;
import io.mstream.trader.commons.test.cucumber.data.ServerError;
import io.mstream.trader.commons.test.util.HttpUtil;
import io.restassured.response.ValidatableResponse;

import java.util.List;

import javax.inject.Inject;

import static io.restassured.module.jsv.JsonSchemaValidator.matchesJsonSchemaInClasspath;
import static java.util.stream.Collectors.toList;
import static org.hamcrest.CoreMatchers.is;
import static org.hamcrest.Matchers.containsInAnyOrder;

public class CommonStepDefs {

    private static final String SCHEMAS_CLASSPATH = "io/mstream/trader/commons/test/json/schema";

    private final TestContext testContext;

    /**
     * Set by the Before hook ahead of every step, so it is never null when a Then step runs.
     */
    private Scenario scenario;

    @Inject
    public CommonStepDefs(TestContext testContext) {
        this.testContext = testContext;
    }

    @Before
    public void before(Scenario scenario) {
        this.scenario = scenario;
    }

    @Then("^The service should return (\\S+) response$")
    public void the_service_should_return_response(String responseStatus) throws Throwable {
        final ValidatableResponse serviceResponse = testContext.getServiceResponse();
        // The body is written to the report before the status is asserted, so a failing scenario
        // still shows what the service returned.
        String body = serviceResponse.extract().body().asString();
        if (!Strings.isNullOrEmpty(body)) {
            scenario.write(String.format("response payload:\n%s\n", body));
        }
        // The word from the feature, such as the one in "return (\S+) response", is turned into a
        // numeric code by HttpUtil before the comparison.
        serviceResponse.statusCode(is(HttpUtil.featureToHttpStatus(responseStatus)));
    }

    @Then("^The response should contain only following errors$")
    public void the_response_should_contain_only_following_errors(List<ServerError> errors) throws Throwable {
        final ValidatableResponse serviceResponse = testContext.getServiceResponse();
        // Cucumber builds the list from the step's data table, one ServerError per row; an empty
        // table requires empty name and description lists.
        final List<String> errorNames = errors.stream().map(ServerError::getName).collect(toList());
        final List<String> errorDescriptions = errors.stream().map(ServerError::getDescription).collect(toList());
        // The schema is checked first. Names and descriptions are then matched as two separate
        // lists holding those items alone, in any order, so which description goes with which name
        // is not checked.
        serviceResponse.
                body(matchesJsonSchemaInClasspath(String.format("%s/serversErrors.schema.json", SCHEMAS_CLASSPATH))).
                body("name", containsInAnyOrder(errorNames.toArray())).
                body("description", containsInAnyOrder(errorDescriptions.toArray()));
    }

}
