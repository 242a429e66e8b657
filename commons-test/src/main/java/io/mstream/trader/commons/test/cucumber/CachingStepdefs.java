/*
 * Step that empties the service's caches with a DELETE to /admin/caches, resolved against
 * RestAssured's global base URI, and requires status 204.
 */
package io.mstream.trader.commons.test.cucumber;

import cucumber.api.java.en.Given;

import io.restassured.RestAssured;

public class CachingStepdefs {

    @Given("^Service caches are empty$")
    public void the_service_caches_are_empty() throws Throwable {
        RestAssured.
                when().
                delete("/admin/caches").
                then().
                statusCode(204);
    }

}
