/*
 * Turns a Money amount into a StockPrice: the amount is formatted as a two-decimal string, which
 * is handed to the assisted-injection StockPriceFactory.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.price.data;

import java.text.DecimalFormat;
import java.util.function.Function;

import javax.inject.Inject;
import javax.inject.Provider;

import org.joda.money.Money;

public class StockPriceConverter implements Function<Money, StockPrice> {

    /**
     * Asked on every apply call, so the format used is whichever instance the binding's scope
     * yields at that moment.
     */
    private final Provider<DecimalFormat> decimalFormatProvider;
    private final StockPriceFactory stockPriceFactory;

    @Inject
    public StockPriceConverter(Provider<DecimalFormat> decimalFormatProvider, StockPriceFactory stockPriceFactory) {
        this.decimalFormatProvider = decimalFormatProvider;
        this.stockPriceFactory = stockPriceFactory;
    }

    @Override
    public StockPrice apply(Money money) {
        // The amount passes through double before formatting.
        double doubleValue = money.getAmount().doubleValue();
        // Rounding and separators come from this thread's format, e.g. 0.125 becomes "0.12".
        String valueString = decimalFormatProvider.get().format(doubleValue);
        return stockPriceFactory.create(valueString);
    }

}
