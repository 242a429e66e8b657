/*
 * Picks one stock at random from the set that StocksRepository emits, wrapping it in an Optional.
 * The Optional is empty when the set is empty. Each emission of the repository gives one pick,
 * drawn from the injected Random.
 */
package io.mstream.trader.simulation.stocks.datafeed;

import io.mstream.trader.simulation.stocks.Stock;
import io.mstream.trader.simulation.stocks.StocksRepository;

import java.util.ArrayList;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;

import javax.inject.Inject;

import rx.Observable;

public class RandomStockSupplier implements Supplier<Observable<Optional<Stock>>> {

    private final StocksRepository stocksRepository;
    private final Random random;

    @Inject
    public RandomStockSupplier(@DataFeed StocksRepository stocksRepository,
                               Random random) {
        this.stocksRepository = stocksRepository;
        this.random = random;
    }

    @Override
    public Observable<Optional<Stock>> get() {
        return stocksRepository.all()
                .map(this::mapToResult);
    }

    private Optional<Stock> mapToResult(Set<Stock> stocks) {
        // The set is copied into a list because a Set has no index. nextInt(size) gives 0 to size
        // minus 1, so with 3 stocks the index is 0, 1 or 2. The empty check is needed because
        // nextInt(0) throws IllegalArgumentException.
        return stocks.isEmpty() ? Optional.empty() :
                Optional.of(new ArrayList<>(stocks)
                        .get(random.nextInt(stocks.size())));
    }
}
