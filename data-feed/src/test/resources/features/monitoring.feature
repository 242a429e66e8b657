Feature: Monitoring
  The data feed tells its version and whether Quandl answers.

  Scenario: The version is the project's
    When I request the service version
    Then The service should return OK response
    And version should have a proper value

  Scenario: Healthy while Quandl has the price of the health check's stock
    Given Quandl has the price 524.81 of GOOG on 2015/01/01
    When I request the service for a health check
    Then The service should return OK response

  Scenario: Unhealthy while Quandl has no price
    Given Quandl has no prices
    When I request the service for a health check
    Then The service should return SERVICE_UNAVAILABLE response
