/*
 * Cucumber steps for the data feed: Given steps program the Quandl MockServer, When steps call the
 * service through RestAssured and store the response in the shared TestContext, and Then steps
 * assert on that response or on the requests Quandl recorded. A When step must run before any Then
 * step that reads the service response, since only When steps set it. Feature dates go through
 * FeatureToServiceDateFormatter before they reach the service or a template.
 */
package io.mstream.trader.datafeed.functional;

import com.fasterxml.jackson.databind.ObjectMapper;
import cucumber.api.java.en.Given;
import cucumber.api.java.en.Then;
import cucumber.api.java.en.When;
import freemarker.template.Configuration;
import io.mstream.trader.commons.test.TestContext;
import io.mstream.trader.commons.test.util.date.FeatureToServiceDateFormatter;

import java.io.StringWriter;
import java.util.Map;

import javax.inject.Inject;

import org.mockserver.client.server.MockServerClient;
import org.mockserver.model.Format;
import org.mockserver.model.HttpRequest;

import static io.restassured.RestAssured.when;
import static org.hamcrest.CoreMatchers.is;
import static org.hamcrest.Matchers.contains;
import static org.junit.Assert.assertEquals;
import static org.mockserver.model.HttpRequest.request;
import static org.mockserver.model.HttpResponse.response;

public class DataFeedStepDefs {

    /**
     * Matches the path UriBuilder requests, e.g. GOOG gives /api/v3/datasets/WIKI/GOOG.json; the
     * query is left out.
     */
    private static final String QUANDL_PRICE_PATH_FORMAT = "/api/v3/datasets/WIKI/%s.json";

    private final TestContext testContext;
    private final MockServerClient quandl;
    private final Configuration templates;
    private final FeatureToServiceDateFormatter dateFormatter;

    @Inject
    public DataFeedStepDefs(TestContext testContext,
                            MockServerClient quandl,
                            Configuration templates,
                            FeatureToServiceDateFormatter dateFormatter) {
        this.testContext = testContext;
        this.quandl = quandl;
        this.templates = templates;
        this.dateFormatter = dateFormatter;
    }

    @Given("^Quandl has no prices$")
    public void quandl_has_no_prices() {
        // Clears expectations and recorded requests, so earlier scenarios' prices are neither
        // answered nor counted.
        quandl.reset();
    }

    /**
     * The last group is null unless the step ends with "in a long answer".
     */
    @Given("^Quandl has the price (\\S+) of (\\S+) on (\\S+?)( in a long answer)?$")
    public void quandl_has_the_price(String price, String stock, String featureDate, String longAnswer) throws Exception {
        String date = dateFormatter.apply(featureDate);
        // a long description makes the answer arrive in several pieces
        String description = longAnswer == null ? "" : "Closing prices. ".repeat(10000);
        StringWriter body = new StringWriter();
        // Map.of rejects null values, which is why the short answer uses "" for description.
        templates.getTemplate("templates/quandl/price.json.ftl")
                .process(Map.of("stock", stock, "date", date, "price", price, "description", description), body);
        // No call limit is set, so every request for this stock gets this answer, whatever date or
        // key it carries.
        quandl.when(priceRequest(stock))
                .respond(response().withStatusCode(200).withBody(body.toString()));
    }

    @When("^I request the stocks$")
    public void i_request_the_stocks() {
        // The path is relative, resolved against RestAssured's configured base address.
        testContext.setServiceResponse(when().get("/api/stocks").then());
    }

    @When("^I request the dates$")
    public void i_request_the_dates() {
        testContext.setServiceResponse(when().get("/api/dates").then());
    }

    @When("^I request the price of (\\S+) on (\\d{4}/\\d{2}/\\d{2})$")
    public void i_request_the_price(String stock, String featureDate) {
        // Converts the feature's yyyy/MM/dd date, then reuses the raw-date step so both build the
        // same URL.
        i_request_the_price_with_the_date(stock, dateFormatter.apply(featureDate));
    }

    /**
     * Takes the date verbatim, so features can send malformed dates; "" leaves an empty last path
     * segment.
     */
    @When("^I request the price of (\\S+) with the date \"([^\"]*)\"$")
    public void i_request_the_price_with_the_date(String stock, String date) {
        testContext.setServiceResponse(when().get(String.format("/api/stocks/%s/price/%s", stock, date)).then());
    }

    @Then("^The stocks should be (.+)$")
    public void the_stocks_should_be(String stocks) {
        // contains demands exactly these names in this order, e.g. "GOOG, AAPL" expects [GOOG,
        // AAPL].
        testContext.getServiceResponse().body("name", contains(stocks.split(", ")));
    }

    @Then("^The dates should be from (\\S+) to (\\S+)$")
    public void the_dates_should_be(String from, String to) {
        // Both ends go through the same formatter as the request steps.
        testContext.getServiceResponse()
                .body("from", is(dateFormatter.apply(from)))
                .body("to", is(dateFormatter.apply(to)));
    }

    @Then("^The price should be (\\S+)$")
    public void the_price_should_be(String price) {
        // Compared as text, so 529.5 would not match 529.50.
        testContext.getServiceResponse().body("value", is(price));
    }

    /**
     * "time" and "times" both match, e.g. "asked 1 time" or "asked 2 times".
     */
    @Then("^Quandl should have been asked (\\d+) times? for (\\S+)$")
    public void quandl_should_have_been_asked(int times, String stock) throws Exception {
        // read as JSON here: this MockServer's own parsing of recorded query strings fails on this Jackson
        String recordedRequests = quandl.retrieveRecordedRequests(priceRequest(stock), Format.JSON);
        // The recorded requests arrive as a JSON array whose size is the call count, e.g. [] gives
        // 0.
        assertEquals(times, new ObjectMapper().readTree(recordedRequests).size());
    }

    private static HttpRequest priceRequest(String stock) {
        // Matches method and path only, so requests for any date or key count.
        return request().withMethod("GET").withPath(String.format(QUANDL_PRICE_PATH_FORMAT, stock));
    }
}
