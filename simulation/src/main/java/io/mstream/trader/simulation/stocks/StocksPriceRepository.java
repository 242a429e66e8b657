/*
 * Declares a repository of StockPrice values looked up by a Key that pairs a stock with a date,
 * built on SingleRepository.
 */
package io.mstream.trader.simulation.stocks;

import io.mstream.trader.commons.utils.repository.SingleRepository;
import io.mstream.trader.simulation.stocks.datafeed.data.StockPrice;

import java.time.LocalDate;
import java.util.Objects;

public interface StocksPriceRepository extends SingleRepository<StocksPriceRepository.Key, StockPrice> {

    /**
     * A stock on a day. Equal by value, so it can key the price cache.
     */
    class Key {

        private final Stock stock;
        private final LocalDate date;

        public Key(Stock stock, LocalDate date) {
            this.stock = stock;
            this.date = date;
        }

        public Stock getStock() {
            return stock;
        }

        public LocalDate getDate() {
            return date;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Comparing getClass means an instance of a Key subclass never equals a plain Key.
            if (o == null || getClass() != o.getClass()) return false;

            Key that = (Key) o;

            // Stock compares by name, so two separately built keys for ABC on 2015-03-02 are equal
            // and hit the same entry.
            return Objects.equals(stock, that.stock) && Objects.equals(date, that.date);
        }

        @Override
        public int hashCode() {
            return Objects.hash(stock, date);
        }

        @Override
        public String toString() {
            // Prints as "ABC 2015-03-02", because Stock prints its name and LocalDate prints ISO
            // form.
            return stock + " " + date;
        }
    }
}
