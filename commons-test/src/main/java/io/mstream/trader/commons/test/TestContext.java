/*
 * Carries the last service response from a When step that stores it to a later Then step that
 * checks it; TestCommonsModule binds one per scenario.
 */
package io.mstream.trader.commons.test;

import io.restassured.response.ValidatableResponse;

public class TestContext {

    private ValidatableResponse serviceResponse;

    public ValidatableResponse getServiceResponse() {
        return serviceResponse;
    }

    public void setServiceResponse(ValidatableResponse serviceResponse) {
        this.serviceResponse = serviceResponse;
    }
}
