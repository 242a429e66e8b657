/*
 * A MultipleRepository whose elements are LocalDate values.
 */
package io.mstream.trader.simulation.stocks;

import io.mstream.trader.commons.utils.repository.MultipleRepository;

import java.time.LocalDate;

public interface DatesRepository extends MultipleRepository<LocalDate> {
}
