/*
 * Repository that looks up a Money price for a stock on a date through SingleRepository, keyed by
 * the nested Key.
 */
package io.mstream.trader.datafeed.stocks;

import io.mstream.trader.commons.utils.repository.SingleRepository;

import java.time.LocalDate;
import java.util.Objects;

import org.joda.money.Money;

/**
 * A stock's price on a date.
 */
public interface StocksRepository extends SingleRepository<StocksRepository.Key, Money> {

    /**
     * Equal by value, since the price cache is keyed by it.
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
            if (!(o instanceof Key)) {
                return false;
            }
            Key other = (Key) o;
            // Both parts must match: the same stock on another date is a different key.
            return Objects.equals(stock, other.stock) && Objects.equals(date, other.date);
        }

        @Override
        public int hashCode() {
            // Hashes the same fields equals compares, so equal keys find the same entry.
            return Objects.hash(stock, date);
        }

        @Override
        public String toString() {
            // Uses LocalDate's ISO text, e.g. GOOG on 4 January 2016 gives GOOG@2016-01-04.
            return stock + "@" + date;
        }
    }
}
