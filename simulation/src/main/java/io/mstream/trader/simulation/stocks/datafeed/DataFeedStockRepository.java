/*
 * Lists the available stocks by fetching their names from the data feed and wrapping each in a
 * Stock, inside a Hystrix command. When the fetch fails the command's fallback emits a single
 * fixed stock instead.
 */
package io.mstream.trader.simulation.stocks.datafeed;

import com.netflix.hystrix.HystrixCommandGroupKey;
import com.netflix.hystrix.HystrixObservableCommand;

import io.mstream.trader.simulation.stocks.Stock;
import io.mstream.trader.simulation.stocks.StocksRepository;
import io.mstream.trader.simulation.stocks.datafeed.client.DataFeedClient;

import javax.inject.Inject;

import rx.Observable;

public class DataFeedStockRepository implements StocksRepository {

    private final DataFeedClient dataFeedClient;

    @Inject
    public DataFeedStockRepository(
            final DataFeedClient dataFeedClient) {
        this.dataFeedClient = dataFeedClient;
    }

    @Override
    public Observable<Stock> getAll() {
        // A fresh command per call because a Hystrix command runs once; observe() starts it
        // immediately.
        return new GetAllCommand().observe();
    }

    private class GetAllCommand extends HystrixObservableCommand<Stock> {

        GetAllCommand() {
            super(HystrixCommandGroupKey.Factory.asKey("DataFeed"));
        }

        @Override
        protected Observable<Stock> construct() {
            return dataFeedClient.getStocks()
                    .map(Stock::new);
        }

        @Override
        protected Observable<Stock> resumeWithFallback() {
            return Observable.just(new Stock("GOOG"));
        }

    }

}
