/*
 * Cucumber steps for the simulation service's functional tests. Given steps program a MockServer
 * data feed with JSON bodies rendered from FreeMarker templates. When steps post to the simulation
 * API and store the response in the shared TestContext, and Then steps assert on that stored
 * response. Continue and stop steps build their body from the previous response, so they must come
 * after a step that left a JSON object response. Feature dates go through
 * FeatureToServiceDateFormatter before they reach the feed or an assertion.
 */
package io.mstream.trader.simulation.functional;

import cucumber.api.java.en.Given;
import cucumber.api.java.en.Then;
import cucumber.api.java.en.When;
import freemarker.template.Configuration;
import io.mstream.trader.commons.test.TestContext;
import io.mstream.trader.commons.test.util.date.FeatureToServiceDateFormatter;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.mockserver.client.server.MockServerClient;

import static io.restassured.RestAssured.given;
import static io.restassured.RestAssured.when;
import static io.restassured.http.ContentType.JSON;
import static org.hamcrest.CoreMatchers.is;
import static org.mockserver.model.HttpRequest.request;
import static org.mockserver.model.HttpResponse.response;

public class SimulationStepDefs {

    private static final String SIMULATION_PATH_FORMAT = "/api/simulation/%s";

    private final TestContext testContext;
    private final MockServerClient dataFeed;
    private final Configuration templates;
    private final FeatureToServiceDateFormatter dateFormatter;

    @Inject
    public SimulationStepDefs(TestContext testContext,
                              MockServerClient dataFeed,
                              Configuration templates,
                              FeatureToServiceDateFormatter dateFormatter) {
        this.testContext = testContext;
        this.dataFeed = dataFeed;
        this.templates = templates;
        this.dateFormatter = dateFormatter;
    }

    @Given("^The data feed has nothing$")
    public void the_data_feed_has_nothing() {
        // Clears the expectations set on the mock feed, so stubs from earlier scenarios cannot
        // answer this one's requests.
        dataFeed.reset();
    }

    @Given("^The data feed has the stocks (.+)$")
    public void the_data_feed_has_the_stocks(String stocks) throws Exception {
        // Names are split on a comma followed by a space, so "ABC, XYZ" gives two stocks while
        // "ABC,XYZ" stays one name.
        answer("/api/stocks", "stocks", Map.of("stocks", List.of(stocks.split(", "))));
    }

    @Given("^The data feed has the dates from (\\S+) to (\\S+)$")
    public void the_data_feed_has_the_dates(String from, String to) throws Exception {
        // Both dates are converted first, so the feed answers in the service's date format rather
        // than the feature's.
        answer("/api/dates", "dates", Map.of("from", dateFormatter.apply(from), "to", dateFormatter.apply(to)));
    }

    @Given("^The data feed has the price (\\S+) of (\\S+) on (\\S+)$")
    public void the_data_feed_has_the_price(String price, String stock, String featureDate) throws Exception {
        // matched on the path alone, so each day can have its own price
        answer(String.format("/api/stocks/%s/price/%s", stock, dateFormatter.apply(featureDate)), "price", Map.of("price", price));
    }

    @When("^I start a simulation$")
    public void i_start_a_simulation() {
        // No body is sent. The response is kept for the Then steps and for a following continue or
        // stop.
        testContext.setServiceResponse(when().post(String.format(SIMULATION_PATH_FORMAT, "start")).then());
    }

    /**
     * Sends back the simulation of the last response, its token included, with the given fields
     * set.
     */
    @When("^I (continue|stop) the simulation with (\\w+) \"([^\"]*)\"(?: and (\\w+) \"([^\"]*)\")?$")
    public void i_send_the_simulation(String request, String field, String value, String otherField, String otherValue) {
        // The previous response must be a JSON object. Its top-level map is copied so fields can
        // be overwritten without altering the stored response.
        Map<String, Object> body = new HashMap<>(testContext.getServiceResponse().extract().jsonPath().getMap(""));
        body.put(field, value);
        // The second field pair is optional in the pattern, and Cucumber passes null when it is
        // absent.
        if (otherField != null) {
            body.put(otherField, otherValue);
        }
        // The captured verb becomes the path end: 'I stop the simulation with action "sell"' posts
        // the previous fields, with action set to sell, to /api/simulation/stop.
        testContext.setServiceResponse(given().contentType(JSON).body(body)
                .when().post(String.format(SIMULATION_PATH_FORMAT, request)).then());
    }

    @Then("^The simulation should be$")
    public void the_simulation_should_be(Map<String, String> fields) {
        // Each table row gives a field name and its expected text, compared with is, so the
        // response must hold the value as a string, such as "100" rather than the number 100.
        fields.forEach((field, value) -> testContext.getServiceResponse().body(field, is(value)));
    }

    @Then("^The summary should be (\\S+) from (\\S+) to (\\S+) at the price (\\S+)$")
    public void the_summary_should_be(String stock, String from, String to, String price) {
        // The stock and price are compared as written, while both dates are first converted into
        // the service's format.
        testContext.getServiceResponse()
                .body("stockName", is(stock))
                .body("startDate", is(dateFormatter.apply(from)))
                .body("endDate", is(dateFormatter.apply(to)))
                .body("stockPrice", is(price));
    }

    /**
     * Makes the mock feed answer a GET on exactly this path with status 200 and the rendered
     * template as the body.
     */
    private void answer(String path, String template, Map<String, ?> model) throws Exception {
        StringWriter body = new StringWriter();
        // getTemplate and process throw checked exceptions on a missing or failing template, which
        // is why each Given step that uses this declares throws Exception.
        templates.getTemplate(String.format("templates/datafeed/%s.json.ftl", template)).process(model, body);
        dataFeed.when(request().withMethod("GET").withPath(path))
                .respond(response().withStatusCode(200).withBody(body.toString()));
    }
}
