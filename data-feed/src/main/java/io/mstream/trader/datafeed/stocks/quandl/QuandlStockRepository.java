/*
 * StocksRepository backed by QuandlClient: the price text for the key's stock and date becomes a
 * Money in the injected currency. Failures are narrowed to NotFoundException or a wrapped
 * RuntimeException.
 */
package io.mstream.trader.datafeed.stocks.quandl;

import io.mstream.trader.commons.utils.exception.NotFoundException;
import io.mstream.trader.datafeed.stocks.StocksRepository;

import java.math.BigDecimal;

import javax.inject.Inject;

import org.joda.money.CurrencyUnit;
import org.joda.money.Money;

import rx.Single;
import rx.functions.Func1;

public class QuandlStockRepository implements StocksRepository {

    private final CurrencyUnit currencyUnit;
    private final QuandlClient quandlClient;

    @Inject
    public QuandlStockRepository(CurrencyUnit currencyUnit,
                                 QuandlClient quandlClient) {
        this.currencyUnit = currencyUnit;
        this.quandlClient = quandlClient;
    }

    @Override
    public Single<Money> get(Key key) {
        return quandlClient.price(key.getStock(), key.getDate())
                .map(resultMapper())
                .onErrorResumeNext(errorHandler());
    }

    private Func1<String, Money> resultMapper() {
        return valueText -> {
            // Rounds to two decimals, half up, e.g. "135.125" gives 135.13 and "1.2345678E7" gives
            // 12345678.00; Money.of rejects amounts with more decimals than the currency allows.
            BigDecimal decimalValue = new BigDecimal(valueText)
                    .setScale(2, BigDecimal.ROUND_HALF_UP);

            return Money.of(currencyUnit, decimalValue);
        };
    }

    private Func1<Throwable, Single<Money>> errorHandler() {
        return throwable -> {
            // A new NotFoundException keeps missing prices distinguishable; every other error,
            // parse failures included, is wrapped with its cause.
            if (throwable instanceof NotFoundException)
                return Single.error(NotFoundException.get());
            return Single.error(new RuntimeException("could not get the stock price", throwable));
        };
    }

}
