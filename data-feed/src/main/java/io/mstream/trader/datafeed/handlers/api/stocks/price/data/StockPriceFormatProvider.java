/*
 * Builds a new DecimalFormat on each get call, using the default locale's pattern with exactly two
 * fraction digits and HALF_DOWN rounding, e.g. 1.5 formats as "1.50".
 */
package io.mstream.trader.datafeed.handlers.api.stocks.price.data;

import com.google.inject.Provider;

import java.math.RoundingMode;
import java.text.DecimalFormat;

class StockPriceFormatProvider implements Provider<DecimalFormat> {

    @Override
    public DecimalFormat get() {
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setRoundingMode(RoundingMode.HALF_DOWN);
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setMaximumFractionDigits(2);
        return decimalFormat;
    }

}
