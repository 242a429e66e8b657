/*
 * A MultipleRepository whose elements are Stock values.
 */
package io.mstream.trader.simulation.stocks;

import io.mstream.trader.commons.utils.repository.MultipleRepository;

public interface StocksRepository extends MultipleRepository<Stock> {
}
