/*
 * Immutable simulation state that can be built two ways: by Jackson from JSON through
 * @JsonCreator, or by Guice assisted injection through SimulationFactory, which is why the
 * constructor carries both annotation sets. All six values are strings. equals and hashCode cover
 * the same six fields and treat null as a value of its own, so the two stay consistent. toString
 * prints every field, the token included.
 */
package io.mstream.trader.simulation.handlers.api.simulation.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.inject.assistedinject.Assisted;

import javax.inject.Inject;

@SuppressWarnings("PMD.BeanMembersShouldSerialize")
public class Simulation {

    private final String token;

    private final String stockPrice;

    private final String simulationDay;

    private final String simulationEndDay;

    private final String ownedStocks;

    private final String balance;

    @Inject
    @JsonCreator
    public Simulation(@Assisted("token") @JsonProperty("token") String token,
                      @Assisted("stockPrice") @JsonProperty("stockPrice") String stockPrice,
                      @Assisted("simulationDay") @JsonProperty("simulationDay") String simulationDay,
                      @Assisted("simulationEndDay") @JsonProperty("simulationEndDay") String simulationEndDay,
                      @Assisted("ownedStocks") @JsonProperty("ownedStocks") String ownedStocks,
                      @Assisted("balance") @JsonProperty("balance") String balance) {
        this.token = token;
        this.stockPrice = stockPrice;
        this.simulationDay = simulationDay;
        this.simulationEndDay = simulationEndDay;
        this.ownedStocks = ownedStocks;
        this.balance = balance;
    }

    @Override
    public int hashCode() {
        // A null field adds 0, and each step multiplies by 31 before adding the next field. For
        // example, if every field is null the result is 0; if only token is "a" (hash 97), the
        // result is 97·31^5, which exceeds the int range and silently wraps.
        int result = token != null ? token.hashCode() : 0;
        result = 31 * result + (stockPrice != null ? stockPrice.hashCode() : 0);
        result = 31 * result + (simulationDay != null ? simulationDay.hashCode() : 0);
        result = 31 * result + (simulationEndDay != null ? simulationEndDay.hashCode() : 0);
        result = 31 * result + (ownedStocks != null ? ownedStocks.hashCode() : 0);
        result = 31 * result + (balance != null ? balance.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain Simulation, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        Simulation that = (Simulation) o;

        if (token != null ? !token.equals(that.token) : that.token != null) return false;
        if (stockPrice != null ? !stockPrice.equals(that.stockPrice) : that.stockPrice != null) return false;
        if (simulationDay != null ? !simulationDay.equals(that.simulationDay) : that.simulationDay != null)
            return false;
        if (simulationEndDay != null ? !simulationEndDay.equals(that.simulationEndDay) : that.simulationEndDay != null)
            return false;
        if (ownedStocks != null ? !ownedStocks.equals(that.ownedStocks) : that.ownedStocks != null) return false;
        // The last field's comparison is the result; two nulls count as equal.
        return balance != null ? balance.equals(that.balance) : that.balance == null;

    }

    @Override
    public String toString() {
        return "Simulation{" +
                "token='" + token + '\'' +
                ", stockPrice='" + stockPrice + '\'' +
                ", simulationDay='" + simulationDay + '\'' +
                ", simulationEndDay='" + simulationEndDay + '\'' +
                ", ownedStocks='" + ownedStocks + '\'' +
                ", balance='" + balance + '\'' +
                '}';
    }

    public String getToken() {
        return token;
    }

    public String getStockPrice() {
        return stockPrice;
    }

    public String getSimulationDay() {
        return simulationDay;
    }

    public String getSimulationEndDay() {
        return simulationEndDay;
    }

    public String getOwnedStocks() {
        return ownedStocks;
    }

    public String getBalance() {
        return balance;
    }
}
