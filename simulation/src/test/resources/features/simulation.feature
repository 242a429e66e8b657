Feature: Simulation
  A simulation starts on a stock and a day that the data feed serves, goes on a day at a time on
  the token that start returned, and stops with a summary. The data feed's range leaves start a
  single day: the last 10 days are kept for the simulation to run on.

  Background:
    Given The data feed has the stocks MSFT
    And The data feed has the dates from 2016/01/04 to 2016/01/14
    And The data feed has the price 529.55 of MSFT on 2016/01/04

  Scenario: A simulation is started, continued and stopped
    Given The data feed has the price 533.46 of MSFT on 2016/01/05
    And The data feed has the price 540.1 of MSFT on 2016/01/06
    When I start a simulation
    Then The service should return OK response
    And The simulation should be
      | stockPrice       | 529.55 |
      | simulationDay    | 1      |
      | simulationEndDay | 10     |
      | ownedStocks      | 0      |
      | balance          | 10000  |
    When I continue the simulation with action "BUY"
    Then The service should return OK response
    And The simulation should be
      | stockPrice    | 533.46 |
      | simulationDay | 2      |
    When I stop the simulation with action "SELL"
    Then The service should return OK response
    And The summary should be MSFT from 2016/01/04 to 2016/01/06 at the price 540.1

  Scenario Outline: A request that breaks a rule is refused with the rule it breaks
    When I start a simulation
    And I <request> the simulation with <change>
    Then The service should return BAD_REQUEST response
    And The response should contain only following errors
      | name                | description   |
      | ValidationException | <description> |

    Examples:
      | request  | change                                | description                                            |
      | continue | action ""                             | action is missing                                      |
      | continue | action "buy"                          | 'buy' value of action is not supported                 |
      | continue | action "BUY" and stockPrice "0"       | '0.0' value of stockPrice is out of range [1.0,9999.0] |
      | stop     | action "SELL" and token "not-a-token" | can't parse the token: not-a-token                     |
