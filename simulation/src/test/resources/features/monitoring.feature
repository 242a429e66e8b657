Feature: Monitoring
  The simulation tells its version and whether the data feed answers.

  Scenario: The version is the project's
    When I request the service version
    Then The service should return OK response
    And version should have a proper value

  Scenario: Healthy while the data feed has the price of the health check's stock
    Given The data feed has the price 529.55 of GOOG on 2016/01/01
    When I request the service for a health check
    Then The service should return OK response

  Scenario: Unhealthy while the data feed has nothing
    Given The data feed has nothing
    When I request the service for a health check
    Then The service should return SERVICE_UNAVAILABLE response
