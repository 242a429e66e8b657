Feature: Stocks
  The data feed names its stocks and days, and prices a stock on a day from Quandl.

  Background:
    Given Service caches are empty
    And Quandl has no prices

  Scenario: The stocks
    When I request the stocks
    Then The service should return OK response
    And The stocks should be GOOG, MSFT

  Scenario: The days
    When I request the dates
    Then The service should return OK response
    And The dates should be from 2015/01/01 to 2016/01/01

  Scenario: A price comes from Quandl, with two decimals
    Given Quandl has the price 529.5 of GOOG on 2015/01/05
    When I request the price of GOOG on 2015/01/05
    Then The service should return OK response
    And The price should be 529.50

  Scenario: A price from a Quandl answer that comes in pieces
    Given Quandl has the price 529.5 of GOOG on 2015/01/05 in a long answer
    When I request the price of GOOG on 2015/01/05
    Then The service should return OK response
    And The price should be 529.50

  Scenario: A date that doesn't parse
    When I request the price of GOOG with the date "2015-1-5"
    Then The service should return BAD_REQUEST response
    And The response should contain only following errors
      | name         | description              |
      | WRONG_FORMAT | could not parse the date |

  Scenario: A stock Quandl doesn't know
    When I request the price of AAPL on 2015/01/05
    Then The service should return NOT_FOUND response

  Scenario: A price asked twice comes from the cache the second time
    Given Quandl has the price 46.76 of MSFT on 2015/01/06
    When I request the price of MSFT on 2015/01/06
    And I request the price of MSFT on 2015/01/06
    Then The price should be 46.76
    And Quandl should have been asked 1 time for MSFT

  Scenario: After the caches are cleared, a price comes from Quandl again
    Given Quandl has the price 46.76 of MSFT on 2015/01/06
    When I request the price of MSFT on 2015/01/06
    And Service caches are empty
    And I request the price of MSFT on 2015/01/06
    Then The price should be 46.76
    And Quandl should have been asked 2 times for MSFT
