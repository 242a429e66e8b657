/*
 * Looks up a stock's price on a date through a Hystrix command and turns the returned text into a
 * StockPrice with StockPriceFactory. get builds one GetCommand per key; the command calls
 * DataFeedClient.getPrice, and if that errors, times out or is rejected, Hystrix substitutes the
 * fallback price instead.
 */
package io.mstream.trader.simulation.stocks.datafeed;

import com.netflix.hystrix.HystrixCommandGroupKey;
import com.netflix.hystrix.HystrixObservableCommand;

import io.mstream.trader.simulation.stocks.Stock;
import io.mstream.trader.simulation.stocks.StocksPriceRepository;
import io.mstream.trader.simulation.stocks.datafeed.client.DataFeedClient;
import io.mstream.trader.simulation.stocks.datafeed.data.StockPrice;
import io.mstream.trader.simulation.stocks.datafeed.data.StockPriceFactory;

import java.time.LocalDate;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;

public class DataFeedStockPriceRepository implements StocksPriceRepository {

    private final DataFeedClient dataFeedClient;
    private final StockPriceFactory stockPriceFactory;

    @Inject
    public DataFeedStockPriceRepository(
            final DataFeedClient dataFeedClient,
            final StockPriceFactory stockPriceFactory) {
        this.dataFeedClient = dataFeedClient;
        this.stockPriceFactory = stockPriceFactory;
    }

    @Override
    public Single<StockPrice> get(final Key key) {
        // toObservable() defers the request until the Single is subscribed. toSingle() signals an
        // error unless exactly one price is emitted.
        return new GetCommand(key.getStock(), key.getDate()).toObservable().toSingle();
    }

    private class GetCommand extends HystrixObservableCommand<StockPrice> {

        private final Stock stock;
        private final LocalDate date;

        private GetCommand(final Stock stock, final LocalDate date) {
            super(HystrixCommandGroupKey.Factory.asKey("DataFeed"));
            this.stock = stock;
            this.date = date;
        }

        @Override
        protected Observable<StockPrice> construct() {
            // The client yields the price as text produced by Double.toString, e.g. "12.5", which
            // the factory converts.
            return dataFeedClient.getPrice(stock, date)
                    .map(stockPriceFactory::create)
                    .toObservable();
        }

        /**
         * Every failed lookup gets the same constant price, whatever the stock or date.
         */
        @Override
        protected Observable<StockPrice> resumeWithFallback() {
            // very primitive fallback
            return Observable.just(stockPriceFactory.create("100.00"));
        }

    }

}
